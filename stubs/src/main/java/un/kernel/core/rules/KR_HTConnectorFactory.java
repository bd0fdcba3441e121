/*
 * Stand-in for the host: the rule that fills a target field from the reference table's row whose
 * key is the field's value. An unknown key is an error on the field; an empty field clears the
 * target.
 */
package un.kernel.core.rules;

import java.util.Iterator;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.VerifierDelegator;

public final class KR_HTConnectorFactory {

    private KR_HTConnectorFactory() {
    }

    public static Rule getHTConnectorRule(KDocument document, String table, int unused, String keyColumn,
            DataField target, String valueColumn) {
        return new Rule() {
            @Override
            protected void apply(KernelEvent e) {
                DataField field = (DataField) e.getSource();
                String key = field.getString("").trim();
                if (key.isEmpty()) {
                    target.tryToSetContentNull();
                    return;
                }
                Iterator<String> it = VerifierDelegator.getVerifier(document)
                        .find(table, document.getHistorizedDate(table), valueColumn, keyColumn, key);
                if (it.hasNext()) {
                    target.tryToSetContent(it.next());
                } else {
                    target.tryToSetContentNull();
                    setError(field, key + ": unknown in " + table, KernelEventConstants.DATA_VERIFY);
                }
            }
        };
    }
}
