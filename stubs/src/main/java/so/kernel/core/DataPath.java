/*
 * Stand-in for the host: a path of set and field names, as finders and XML specs name the data
 * they read, relative to where they are used.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public final class DataPath {

    private final List<String> names;
    private final boolean field;

    private DataPath(List<String> names, boolean field) {
        this.names = names;
        this.field = field;
    }

    public static DataPath set(String name) {
        return new DataPath(List.of(name), false);
    }

    public static DataPath field(String name) {
        return new DataPath(List.of(name), true);
    }

    public DataPath ds(String name) {
        return append(name, false);
    }

    public DataPath de(String name) {
        return append(name, true);
    }

    private DataPath append(String name, boolean isField) {
        List<String> more = new ArrayList<>(names);
        more.add(name);
        return new DataPath(more, isField);
    }

    /** The node this path names below the given set, or null when there is none. */
    public Data resolve(DataSet from) {
        DataSet set = from;
        for (int i = 0; i < names.size() - 1; i++) {
            set = set == null ? null : set.ds(names.get(i));
        }
        if (set == null) {
            return null;
        }
        String last = names.get(names.size() - 1);
        return field ? set.de(last) : set.ds(last);
    }

    @Override
    public String toString() {
        return String.join(".", names);
    }
}
