/*
 * Stand-in for the host's mandatory rule: an empty field gets an "input required" error.
 */
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public final class KR_DataMandatory extends Rule {

    private static final KR_DataMandatory INSTANCE = new KR_DataMandatory();

    public static KR_DataMandatory sharedInstance() {
        return INSTANCE;
    }

    @Override
    protected void apply(KernelEvent e) {
        DataField field = (DataField) e.getSource();
        if (field.getString("").trim().isEmpty()) {
            String label = field.getHumanName() == null || field.getHumanName().isEmpty() ? field.getPath() : field.getHumanName();
            setError(field, label + ", input required", KernelEventConstants.DATA_VERIFY);
        }
    }
}
