/*
 * Follows the container flag (TPT.CTF): ticked, it enables each item's container numbers
 * (GDS.CTN.CT1 and CT2); cleared, it disables them, as R_Init_Document does when it opens a T1.
 * It acts only while the flag can be typed, so that it leaves the containers an operation locked.
 */
package un.nattrs.t1;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Cnt extends Rule implements C_T1 {

  public R_Cnt() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField ctf = (DataField) e.getSource();
    if (!ctf.isEnabled()) {
      return;
    }
    boolean containers = ctf.getString("false").equals("true");
    KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) ctf.getDocument().ds(ITM);
    for (int i = 1; i <= itm_sds.countDocuments(); i++) {
      itm_sds.getDocument(i).ds(GDS).ds(CTN).de(CT1).setEnabled(containers);
      itm_sds.getDocument(i).ds(GDS).ds(CTN).de(CT2).setEnabled(containers);
    }
  }
}
