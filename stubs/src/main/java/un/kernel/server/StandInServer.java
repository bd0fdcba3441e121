/*
 * Stand-in for the host's server. Everything it answers is read from its data folder (stubs/data,
 * or the folder the system property stubs.data names):
 *   settings.properties  the global and client settings, and server.date (dd/MM/yyyy; empty for
 *                        the machine's clock)
 *   user.properties      the signed-in user, under the names the middle events answer with
 *   middle.properties    what each middle event id does: "user" answers with the user, and
 *                        "lookup:TABLE[:FROM:TO]" with the first row of TABLE, valid at the
 *                        request's VALID_AT date, whose columns hold the request's fields
 *   TABLE.csv            a reference table with a header line; VALID_FROM and VALID_TO, or the
 *                        FROM and TO columns named (dd/MM/yyyy, empty for open), bound when a
 *                        row is valid
 */
package un.kernel.server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;

public final class StandInServer {

    public static final String DATA_PROPERTY = "stubs.data";

    private StandInServer() {
    }

    private static Path file(String name) {
        return Paths.get(System.getProperty(DATA_PROPERTY, "stubs/data"), name);
    }

    private static Properties properties(String name) {
        Properties p = new Properties();
        try (Reader in = Files.newBufferedReader(file(name), StandardCharsets.UTF_8)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + file(name), e);
        }
        return p;
    }

    public static String setting(String key) {
        return properties("settings.properties").getProperty(key);
    }

    public static Date serverDate() {
        String text = setting("server.date");
        if (text == null || text.trim().isEmpty()) {
            return new Date();
        }
        return parseDate(text.trim());
    }

    /** dd/MM/yyyy, optionally followed by HH:mm. */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(text.length() > 10 ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }

    /** A table's rows, each a map of column to value. */
    public static List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        try {
            List<String> lines = Files.readAllLines(file(name + ".csv"), StandardCharsets.UTF_8);
            List<String> header = splitCsv(lines.get(0));
            for (String line : lines.subList(1, lines.size())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                List<String> cells = splitCsv(line);
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < header.size(); i++) {
                    row.put(header.get(i), i < cells.size() ? cells.get(i) : "");
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: no table " + name, e);
        }
        return rows;
    }

    /** Splits a CSV line on commas; a cell in double quotes may hold commas and "" for a quote. */
    private static List<String> splitCsv(String line) {
        List<String> cells = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                cell.append('"');
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                cells.add(cell.toString().trim());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        cells.add(cell.toString().trim());
        return cells;
    }

    /** A row is valid from the start of its from column's day to the end of its to column's day. */
    private static boolean validAt(Map<String, String> row, Date date, String fromColumn, String toColumn) {
        String from = row.getOrDefault(fromColumn, "");
        String to = row.getOrDefault(toColumn, "");
        return date == null
                || ((from.isEmpty() || !parseDate(from).after(date))
                        && (to.isEmpty() || date.getTime() < parseDate(to).getTime() + 24L * 3600 * 1000));
    }

    /** The rows of a table valid at the date whose key columns hold the keys. */
    private static List<Map<String, String>> rows(String table, Date date, String fromColumn, String toColumn,
            String[] keyColumns, Object[] keys) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            boolean match = validAt(row, date, fromColumn, toColumn);
            for (int i = 0; match && i < keyColumns.length; i++) {
                match = String.valueOf(keys[i]).trim().equals(row.get(keyColumns[i]));
            }
            if (match) {
                out.add(row);
            }
        }
        return out;
    }

    public static List<String> find(String table, Date date, String column, String[] keyColumns, Object[] keys) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : rows(table, date, "VALID_FROM", "VALID_TO", keyColumns, keys)) {
            out.add(row.get(column));
        }
        return out;
    }

    /** The server's answer to a middle event, or null when it has none. */
    public static DataSet middleEvent(int id, DataSet request) {
        String service = properties("middle.properties").getProperty(String.valueOf(id), "");
        DataSet result = new DataSet();
        if (service.equals("user")) {
            properties("user.properties").forEach((k, v) -> result.add((String) k).tryToSetContent(v));
            return result;
        }
        if (!service.startsWith("lookup:")) {
            return null;
        }
        String[] lookup = (service + ":VALID_FROM:VALID_TO").split(":");
        List<String> columns = new ArrayList<>();
        List<Object> keys = new ArrayList<>();
        Object date = null;
        for (DataField f : request.allFields()) {
            if (f.getName().equals("VALID_AT")) {
                date = f.getContent();
            } else {
                columns.add(f.getName());
                keys.add(f.getString(""));
            }
        }
        List<Map<String, String>> found = rows(lookup[1], date instanceof Date ? (Date) date : null,
                lookup[2], lookup[3], columns.toArray(new String[0]), keys.toArray());
        if (found.isEmpty()) {
            return null;
        }
        found.get(0).forEach((k, v) -> result.add(k).tryToSetContent(v));
        return result;
    }
}
