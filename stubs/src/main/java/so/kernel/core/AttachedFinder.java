/*
 * Stand-in for the host: the finder attached to a field. Opening it runs its rules, with the
 * finder as the event's source, and they say what it searches by.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttachedFinder {

    private final String finder;
    private final String key;
    private final String title;
    private final List<Rule> rules = new ArrayList<>();
    private final Map<String, Object> criteria = new LinkedHashMap<>();

    AttachedFinder(String finder, String key, String title) {
        this.finder = finder;
        this.key = key;
        this.title = title;
    }

    public void addRule(Rule rule) {
        rules.add(rule);
    }

    /** One condition of the search, a column (with an operator when not "=") and its value. */
    public void setCriterion(String column, Object value) {
        criteria.put(column, value);
    }

    public Map<String, Object> getCriteria() {
        return criteria;
    }

    public void open() {
        criteria.clear();
        KernelEvent e = new KernelEvent(this, 0);
        for (Rule rule : rules) {
            rule.apply(e);
        }
    }

    @Override
    public String toString() {
        return "finder " + finder + ", key " + key + ", title " + title;
    }
}
