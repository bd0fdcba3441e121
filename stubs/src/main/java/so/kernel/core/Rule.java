/*
 * Stand-in for the host's rule: the host calls apply with the event it was added for; setError
 * sends a message to one field or to a group of fields made by getList.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public abstract class Rule {

    protected abstract void apply(KernelEvent e);

    protected void setError(MessageDestination destination, String message, KernelEventConstants event) {
        for (DataField field : destination.fields()) {
            field.addError(message);
        }
    }

    protected MessageDestination getList(MessageDestination[] destinations) {
        List<DataField> fields = new ArrayList<>();
        for (MessageDestination d : destinations) {
            fields.addAll(d.fields());
        }
        return () -> fields;
    }
}
