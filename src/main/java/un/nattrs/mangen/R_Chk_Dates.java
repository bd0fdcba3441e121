/*
 * Checks the AST period: when both dates are given, its END may not come before its STA. The error
 * goes on END; as the rule runs whenever either date changes, END's earlier error is cleared first.
 */
package un.nattrs.mangen;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_Chk_Dates extends Rule implements C_MANGEN {

    public R_Chk_Dates() {
    }

    @Override
    protected void apply(KernelEvent e) {
        DataSet ast = (DataSet) e.getSource();
        Object sta = ast.de(STA).getContent();
        DataField end = ast.de(END);
        end.setErrorStatus(Data.ErrorStatus.CORRECT);
        if (sta instanceof Date && end.getContent() instanceof Date && ((Date) end.getContent()).before((Date) sta)) {
            setError(end, lng("The end date cannot be before the start date"), KernelEventConstants.DATA_VERIFY);
        }
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.nattrs", property);
    }
}
