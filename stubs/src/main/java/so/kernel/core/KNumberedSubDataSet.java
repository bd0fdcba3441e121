/*
 * Stand-in for the host: a numbered list. Each entry is a new instance of the template's class,
 * built with its own data model and rules; ranks run from 1 and close up when one is removed.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KNumberedSubDataSet extends DataSet {

    private final KNumberedSubDocument template;
    private final List<KNumberedSubDocument> entries = new ArrayList<>();

    public KNumberedSubDataSet(KNumberedSubDocument template) {
        this.template = template;
    }

    public int countDocuments() {
        return entries.size();
    }

    public KNumberedSubDocument getDocument(int rank) {
        return entries.get(rank - 1);
    }

    public KNumberedSubDocument at(int rank) {
        return getDocument(rank);
    }

    public KNumberedSubDocument addDocument() {
        try {
            KNumberedSubDocument entry = template.getClass().getDeclaredConstructor().newInstance();
            entry.name = String.valueOf(entries.size() + 1);
            entry.parent = this;
            entries.add(entry);
            entry.define_DataModel();
            entry.define_ClientBusinessRule();
            return entry;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make an entry of " + template.getClass().getName(), e);
        }
    }

    public void removeDocument(int rank) {
        entries.remove(rank - 1);
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).name = String.valueOf(i + 1);
        }
    }

    @Override
    protected Collection<Data> children() {
        return new ArrayList<>(entries);
    }

    @Override
    protected Data child(String name) {
        try {
            int rank = Integer.parseInt(name);
            return rank >= 1 && rank <= entries.size() ? entries.get(rank - 1) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
