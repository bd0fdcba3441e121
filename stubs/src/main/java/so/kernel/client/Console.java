/*
 * Stand-in for the host's client: a console that does the host's part to open and work a
 * document. It reads commands, one a line, from the file named on its command line or from
 * standard input, and prints what each did:
 *   open CLASS OPERATION_CLASS [STATUS] [SPEC_CLASS FILE]
 *                                         build the document, read a stored one from FILE by the
 *                                         spec as its original content (not verified), then fire
 *                                         DOCUMENT_INIT and GUI_DOCUMENT_INIT
 *   set PATH [VALUE]                      type a value (dd/MM/yyyy [HH:mm] a date, true or false a
 *                                         boolean, else text; none empties) and verify the field
 *   add LIST                              append an entry to a numbered list
 *   event ID [RANK]                       fire an action event on the document
 *   verify                                verify the whole document
 *   send OPERATION_ID                     verify the document; without errors, fire
 *                                         FINAL_ACTION_REQUESTED for that operation
 *   lookup PATH                           open the field's attached finder
 *   show                                  every field with its value, state and errors
 *   xml SPEC_CLASS                        the document as XML by that spec
 *   import SPEC_CLASS FILE                read an XML file into the document by that spec, as
 *                                         the host's import menu does, and verify the document
 *   finder [FINDER_CLASS]                 the document's finder, or the named class's
 * Words with spaces go in double quotes; a line starting with # is a comment.
 */
package so.kernel.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;
import so.kernel.core.events.PrepareDocumentToSendEvent;
import so.kernel.core.xml.Document2XMLSpec;

import un.kernel.server.StandInServer;

public class Console {

    private KDocument doc;

    public KDocument document() {
        return doc;
    }

    public static void main(String[] args) throws IOException {
        BufferedReader in = args.length > 0
                ? Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Console console = new Console();
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            System.out.print(console.execute(line));
        }
    }

    /** Runs one command and returns what it printed. */
    public String execute(String line) {
        List<String> words = words(line);
        StringBuilder out = new StringBuilder();
        try {
            String command = words.get(0);
            if (!command.equals("open") && !command.equals("finder") && doc == null) {
                throw new IllegalStateException("no document is open");
            }
            Map<String, String> before = doc == null ? Map.of() : state();
            switch (command) {
                case "open":
                    int n = words.size();
                    open(words.get(1), words.get(2), n == 4 || n == 6 ? words.get(3) : "", n >= 5 ? words.subList(n - 2, n) : null, out);
                    break;
                case "set":
                    set(words.get(1), words.size() > 2 ? String.join(" ", words.subList(2, words.size())) : null, out);
                    break;
                case "add":
                    out.append("added ").append(((KNumberedSubDataSet) doc.find(words.get(1))).addDocument().getPath()).append('\n');
                    break;
                case "event":
                    doc.fire(new KernelEvent(doc, Integer.parseInt(words.get(1)), words.size() > 2 ? Integer.parseInt(words.get(2)) : 0));
                    out.append("fired ").append(words.get(1)).append('\n');
                    break;
                case "verify":
                    doc.verify();
                    break;
                case "send":
                    doc.verify();
                    boolean stopped = !doc.getErrors().isEmpty()
                            || doc.fire(new PrepareDocumentToSendEvent(doc, new Operation(Integer.parseInt(words.get(1))))).isConsumed();
                    out.append(stopped ? "stopped" : "sent").append('\n');
                    break;
                case "lookup":
                    lookup(words.get(1), out);
                    break;
                case "show":
                    show(out);
                    break;
                case "xml":
                    out.append(spec(words.get(1)).write(doc));
                    break;
                case "import":
                    spec(words.get(1)).read(doc, Files.readString(Paths.get(words.get(2))));
                    doc.verify();
                    break;
                case "finder":
                    finder(words.size() > 1 ? (FinderInfo) Class.forName(words.get(1)).getField("finder").get(null) : doc.getFinder(), out);
                    break;
                default:
                    throw new IllegalArgumentException("unknown command " + command);
            }
            if (doc == null) {
                return out.toString();
            }
            if (!command.equals("show") && !command.equals("open")) {
                changes(before, command.equals("set") ? words.get(1) : "", out);
            }
            if (!command.equals("show") && !command.equals("xml") && !command.equals("finder") && !command.equals("lookup")) {
                List<String> errors = doc.getErrors();
                out.append(errors.isEmpty() ? "no errors\n" : "errors:\n");
                errors.forEach(err -> out.append("  ").append(err).append('\n'));
            }
        } catch (Exception ex) {
            Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
            out.append("error: ").append(cause).append('\n');
        }
        return out.toString();
    }

    /** The XML spec a spec class gives through its static getDocumentToXMLSpec. */
    private static Document2XMLSpec spec(String className) throws ReflectiveOperationException {
        return (Document2XMLSpec) Class.forName(className).getMethod("getDocumentToXMLSpec").invoke(null);
    }

    private static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.trim().toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                word = word == null ? new StringBuilder() : word;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) {
                    words.add(word.toString());
                }
                word = null;
            } else {
                word = (word == null ? new StringBuilder() : word).append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    private void open(String className, String operationClass, String status, List<String> stored, StringBuilder out) throws Exception {
        doc = (KDocument) Class.forName(className).getDeclaredConstructor().newInstance();
        doc.build();
        doc.setOperationClassName(operationClass);
        doc.setDocumentStatus(status);
        if (stored != null) {
            spec(stored.get(0)).read(doc, Files.readString(Paths.get(stored.get(1))));
            doc.changeOriginalContent();
        }
        doc.fire(KernelEventConstants.DOCUMENT_INIT);
        doc.fire(KernelEventConstants.GUI_DOCUMENT_INIT);
        out.append("opened ").append(className).append(" under \"").append(operationClass).append("\"\n");
    }

    private void set(String path, String text, StringBuilder out) {
        Data data = doc.find(path);
        if (!(data instanceof DataField)) {
            throw new IllegalArgumentException("no field " + path);
        }
        DataField field = (DataField) data;
        Object value = text;
        if (text == null || text.isEmpty()) {
            value = null;
        } else if (text.matches("\\d{2}/\\d{2}/\\d{4}( \\d{2}:\\d{2})?")) {
            value = StandInServer.parseDate(text);
        } else if (text.equals("true") || text.equals("false")) {
            value = Boolean.valueOf(text);
        }
        field.tryToSetContent(value);
        field.fire(KernelEventConstants.DATA_CHANGED);
        field.verify();
        out.append(path).append(" = ").append(field.getContentString()).append(field.isEnabled() ? "" : " (disabled field)").append('\n');
    }

    private void lookup(String path, StringBuilder out) {
        DataField field = (DataField) doc.find(path);
        if (field == null || field.getAttachedFinder() == null) {
            throw new IllegalArgumentException("no finder attached to " + path);
        }
        field.getAttachedFinder().open();
        out.append(path).append(": ").append(field.getAttachedFinder()).append('\n');
        field.getAttachedFinder().getCriteria().forEach((k, v) ->
                out.append("  search by ").append(k).append(" ").append(DataField.format(v)).append('\n'));
    }

    private void show(StringBuilder out) {
        out.append(doc.getClass().getName()).append(" under \"").append(doc.getOperationClassName()).append("\"\n");
        for (DataField f : doc.allFields()) {
            out.append("  ").append(f.getPath()).append(" = ").append(f.getContentString()).append(f.isEnabled() ? "" : "  (disabled)").append('\n');
            f.getErrors().forEach(err -> out.append("      error: ").append(err).append('\n'));
        }
        if (doc.isErrorWindowVisible()) {
            out.append("error window shown\n");
        }
    }

    private static void finder(FinderInfo finder, StringBuilder out) {
        out.append(finder.getClass().getName()).append('\n');
        finder.getSettings().forEach((k, v) -> out.append("  ").append(k).append(": ").append(v).append('\n'));
        finder.getSearchFields().values().forEach(f -> out.append("  search ").append(f).append('\n'));
        finder.getViewFields().forEach(f -> out.append("  view ").append(f).append('\n'));
        finder.getStatusColors().forEach((k, v) -> out.append("  colour ").append(k).append(": ").append(v).append('\n'));
    }

    private Map<String, String> state() {
        Map<String, String> state = new LinkedHashMap<>();
        for (DataField f : doc.allFields()) {
            state.put(f.getPath(), f.getContentString() + (f.isEnabled() ? "" : "  (disabled)"));
        }
        for (DataSet s : doc.allSets()) {
            if (s instanceof KNumberedSubDataSet) {
                state.put(s.getPath() + " entries", String.valueOf(((KNumberedSubDataSet) s).countDocuments()));
            }
        }
        return state;
    }

    /** Prints what the command changed beside the field it set. */
    private void changes(Map<String, String> before, String typed, StringBuilder out) {
        state().forEach((path, value) -> {
            String old = before.get(path);
            if (path.equals(typed)) {
                return;
            }
            if (old == null ? !value.isEmpty() && !path.matches(".*\\.\\d+\\..*") : !old.equals(value)) {
                out.append("  ").append(path).append(" = ").append(value).append('\n');
            }
        });
        before.keySet().stream().filter(p -> doc.find(p) == null && !p.endsWith(" entries"))
                .findFirst().ifPresent(p -> out.append("  (entries removed)\n"));
    }
}
