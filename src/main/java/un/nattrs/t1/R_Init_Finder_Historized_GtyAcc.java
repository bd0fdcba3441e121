/*
 * Prepares the attached finder of guarantee accounts: when it opens, it searches the valid
 * accounts (VALID Y) that start on or before the date held in the given WDE field (DAT) and end on
 * or after it (END).
 */
package un.nattrs.t1;

import so.kernel.core.AttachedFinder;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;

public class R_Init_Finder_Historized_GtyAcc extends R_Init_Finder_Historized implements C_T1 {

  public R_Init_Finder_Historized_GtyAcc(DataField wde) {
    super(wde, GTA_DAT, GTA_END);
  }

  @Override
  protected void apply(KernelEvent e) {
    super.apply(e);
    ((AttachedFinder) e.getSource()).setCriterion(GTA_VALID, "Y");
  }
}
