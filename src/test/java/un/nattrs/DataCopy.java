package un.nattrs;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import un.kernel.server.StandInServer;

/**
 * A copy of stubs/data in a temporary folder, which the stand-in server reads until it is closed;
 * closing deletes the folder.
 */
public final class DataCopy implements AutoCloseable {

    private final Path dir;

    public DataCopy() throws IOException {
        dir = Files.createTempDirectory("stubs-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/data"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, dir.resolve(f.getFileName()));
            }
        }
        System.setProperty(StandInServer.DATA_PROPERTY, dir.toString());
    }

    /** Replaces text in one of the copied files, where it must stand. */
    public DataCopy edit(String file, String from, String to) throws IOException {
        Path p = dir.resolve(file);
        String text = Files.readString(p);
        assertTrue(file + " holds " + from, text.contains(from));
        Files.writeString(p, text.replace(from, to));
        return this;
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(StandInServer.DATA_PROPERTY);
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.delete(f);
            }
        }
        Files.delete(dir);
    }
}
