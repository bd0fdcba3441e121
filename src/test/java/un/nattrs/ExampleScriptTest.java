package un.nattrs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import so.kernel.client.Console;

/**
 * The README's start: the example script opens a T1 under New, types a few fields, and prints
 * the document's fields, its errors and its XML.
 */
public class ExampleScriptTest {

    @Test
    public void exampleShowsFieldsErrorsAndXml() throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Console.main(new String[] {"stubs/example.cmd"});
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString("UTF-8");
        assertTrue(printed, printed.contains("  CMP.EXP.NAM = Sahel Cotton Traders"));
        assertTrue(printed, printed.contains("  PTY.WDE = 18/12/2026 14:30"));
        assertTrue(printed, printed.contains("      error: Unknown code M999"));
        assertTrue(printed, printed.contains("<Exporter_name>Sahel Cotton Traders</Exporter_name>"));
        assertTrue(printed, printed.contains("<Description_of_goods>Cotton bales</Description_of_goods>"));
    }
}
