/*
 * Warns, on the T1's flow, when the user is authorized neither for its departure office nor for
 * its destination office (the user's offices as R_CustomsOffice reads them).
 */
package un.nattrs.t1;

import java.util.List;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_DepOrDestOffice extends Rule implements C_T1 {

  public R_DepOrDestOffice() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField flw = (DataField) e.getSource();
    KDocument doc = flw.getDocument();
    String dpa = doc.ds(IDE).ds(CUO).ds(DPA).de(COD).getString("");
    String des = doc.ds(IDE).ds(CUO).ds(DES).de(COD).getString("");
    List<String> offices = R_CustomsOffice.authorizedOffices(doc, GET_USR_AUTHORIZED_CUOS);
    if (!offices.contains(dpa) && !offices.contains(des)) {
      setError(flw, lng(AUTHORIZATION_WARNING_MESSAGE_DPA) + dpa, KernelEventConstants.DATA_VERIFY);
      setError(flw, lng(AUTHORIZATION_WARNING_MESSAGE_DES) + des, KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
