/*
 * Stand-in for the host: reads the server's reference tables, giving one column of the rows that
 * are valid at a date and whose key columns hold the given keys.
 */
package un.kernel.core;

import java.util.Date;
import java.util.Iterator;

import un.kernel.server.StandInServer;

public class ArefHTCompatible {

    public Iterator<String> find(String table, Date date, String column, String keyColumn, Object key) {
        return find(table, date, column, new String[] {keyColumn}, new Object[] {key});
    }

    public Iterator<String> find(String table, Date date, String column, String[] keyColumns, Object[] keys) {
        return StandInServer.find(table, date, column, keyColumns, keys).iterator();
    }

    public void closeIterator(Iterator<String> it) {
    }
}
