/*
 * Stand-in for the host: a node of a document's data tree, field or set. It knows its name, its
 * parent, its label and the rules fired on it, by event id, each rule once per event.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.i18n.IntlObj;

public abstract class Data {

    public enum ErrorStatus {
        CORRECT, ERROR
    }

    String name;
    DataSet parent;
    private String humanName;
    private final Map<Integer, List<Rule>> rules = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public DataSet getParent() {
        return parent;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setHumanName(IntlObj humanName) {
        this.humanName = humanName.toString();
    }

    public String getHumanName() {
        return humanName;
    }

    /** The dotted path from the document down to this node, numbered entries by rank. */
    public String getPath() {
        if (parent == null) {
            return "";
        }
        String up = parent.getPath();
        return up.isEmpty() ? name : up + "." + name;
    }

    /** The document this node belongs to, through the numbered entries around it. */
    public KDocument getDocument() {
        Data top = this;
        while (top.parent != null) {
            top = top.parent;
        }
        return top instanceof KDocument ? (KDocument) top : null;
    }

    public void addRule(Rule rule, KernelEventConstants event) {
        addRule(rule, event.getID());
    }

    public void addRule(Rule rule, int eventId) {
        List<Rule> list = rules.computeIfAbsent(eventId, k -> new ArrayList<>());
        if (!list.contains(rule)) {
            list.add(rule);
        }
    }

    /** Runs the rules added for the event's id, in order, until one consumes it. */
    public KernelEvent fire(KernelEvent e) {
        for (Rule rule : new ArrayList<>(rules.getOrDefault(e.getID(), List.of()))) {
            if (e.isConsumed()) {
                break;
            }
            rule.apply(e);
        }
        return e;
    }

    public KernelEvent fire(KernelEventConstants event) {
        return fire(new KernelEvent(this, event.getID()));
    }

    public abstract void setEnabled(boolean enabled);

    public abstract boolean isEnabled();

    public abstract void changeOriginalContent();
}
