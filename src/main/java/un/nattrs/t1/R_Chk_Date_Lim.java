/*
 * Checks that the transit time limit (TRS.LIM.DAT) does not lie before the server's date,
 * comparing by day, while the limit can be typed. It runs when the limit is typed and when the
 * whole document is verified.
 */
package un.nattrs.t1;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_Chk_Date_Lim extends Rule implements C_T1 {

  public R_Chk_Date_Lim() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField lim = ((Data) e.getSource()).getDocument().ds(TRS).ds(LIM).de(DAT);
    String message = lng("Time limit cannot be before the current date");
    if (lim.isEnabled() && lim.getContent() instanceof Date
        && R_Chk_Date_Before.day((Date) lim.getContent()) < R_Chk_Date_Before.day(R_Chk_Date_Before.today(lim, e))) {
      setError(lim, message, KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
