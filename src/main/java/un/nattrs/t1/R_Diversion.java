/*
 * Under the Diversion operation class, checks that the new destination office
 * (IDE.CUO.DES.COD) is not the one the T1 had, which R_Init_Document kept in TMP.CUO.DES.COD.
 * Under any other operation class it does nothing.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_Diversion extends Rule implements C_T1 {

  public R_Diversion() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField des = (DataField) e.getSource();
    KDocument doc = des.getDocument();
    String cod = des.getString("").trim();
    if (OC_DIVERSION.equals(doc.getOperationClassName()) && !cod.isEmpty()
        && cod.equals(doc.ds(TMP).ds(CUO).ds(DES).de(COD).getString("").trim())) {
      setError(des, lng("The new destination office must differ from the former one"), KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
