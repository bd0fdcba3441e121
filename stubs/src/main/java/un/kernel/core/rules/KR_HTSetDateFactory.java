/*
 * Stand-in for the host: the rule that makes a field's date the one a reference table is read at.
 */
package un.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public final class KR_HTSetDateFactory {

    private KR_HTSetDateFactory() {
    }

    public static Rule getSetDateRule(KDocument document, String table, DataField unused) {
        return new Rule() {
            @Override
            protected void apply(KernelEvent e) {
                Object date = ((DataField) e.getSource()).getContent();
                document.setHistorizedDate(table, date instanceof Date ? (Date) date : null);
            }
        };
    }
}
