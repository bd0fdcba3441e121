/*
 * Stand-in for the host: a set of the data tree, holding fields, sets and numbered lists by name.
 * ds or de of a name that is not there, or not of that kind, gives null.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet extends Data {

    private final Map<String, Data> children = new LinkedHashMap<>();

    public DataSet() {
    }

    protected <T extends Data> T attach(String name, T child) {
        child.name = name;
        child.parent = this;
        children.put(name, child);
        return child;
    }

    protected Collection<Data> children() {
        return children.values();
    }

    protected Data child(String name) {
        return children.get(name);
    }

    public DataField add(String name) {
        Data old = child(name);
        return old instanceof DataField ? (DataField) old : attach(name, new DataField());
    }

    public DataField key(String name) {
        return add(name);
    }

    public DataSet seg(String name) {
        Data old = child(name);
        return old instanceof DataSet ? (DataSet) old : attach(name, new DataSet());
    }

    public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument template) {
        return attach(name, new KNumberedSubDataSet(template));
    }

    public DataSet ds(String name) {
        Data d = child(name);
        return d instanceof DataSet ? (DataSet) d : null;
    }

    public DataField de(String name) {
        Data d = child(name);
        return d instanceof DataField ? (DataField) d : null;
    }

    /** Every field below this set, numbered entries included, in order. */
    public List<DataField> allFields() {
        List<DataField> out = new ArrayList<>();
        for (Data d : children()) {
            if (d instanceof DataField) {
                out.add((DataField) d);
            } else {
                out.addAll(((DataSet) d).allFields());
            }
        }
        return out;
    }

    /** Every set below this one, numbered lists and entries included. */
    public List<DataSet> allSets() {
        List<DataSet> out = new ArrayList<>();
        for (Data d : children()) {
            if (d instanceof DataSet) {
                out.add((DataSet) d);
                out.addAll(((DataSet) d).allSets());
            }
        }
        return out;
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (Data d : children()) {
            d.setEnabled(enabled);
        }
    }

    /** A set is enabled while any field it holds is. */
    @Override
    public boolean isEnabled() {
        for (Data d : children()) {
            if (d.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void changeOriginalContent() {
        for (Data d : children()) {
            d.changeOriginalContent();
        }
    }
}
