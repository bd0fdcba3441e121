/*
 * Checks that the arrival date does not come before the departure date (IDE.CUO.DPA.DAT, which
 * Validate Departure sets). Dates are compared by day; with either date empty nothing is checked.
 */
package un.nattrs.t1;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_Chk_Arrival_Date extends Rule implements C_T1 {

  public R_Chk_Arrival_Date() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField arr = (DataField) e.getSource();
    Object dpa = arr.getDocument().ds(IDE).ds(CUO).ds(DPA).de(DAT).getContent();
    if (arr.getContent() instanceof Date && dpa instanceof Date
        && R_Chk_Date_Before.day((Date) arr.getContent()) < R_Chk_Date_Before.day((Date) dpa)) {
      setError(arr, lng("Arrival date cannot be before the departure date"), KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
