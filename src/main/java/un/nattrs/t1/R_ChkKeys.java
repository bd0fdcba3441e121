/*
 * Checks the keys of a T1 (departure office, declarant's reference year and number, principal)
 * against the T1s the server already holds (CHK_KEYS): a T1 with the same keys is an error on the
 * key field being verified.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkKeys extends Rule implements C_T1 {

  public R_ChkKeys() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField field = (DataField) e.getSource();
    KDocument doc = field.getDocument();
    DataSet request = new DataSet();
    request.add(CUO_COD).setString(doc.ds(IDE).ds(CUO).ds(DPA).de(COD).getString(""));
    request.add("REF_YER").setString(doc.ds(DEC).ds(REF).de(YER).getString(""));
    request.add("REF_NBR").setString(doc.ds(DEC).ds(REF).de(NBR).getString(""));
    request.add("RSP_COD").setString(doc.ds(TRS).ds(RSP).de(COD).getString(""));
    if (((TransactionEvent) doc.applyMiddleEvent(CHK_KEYS, request)).getResult() != null) {
      setError(field, lng("A T1 with these keys is already stored"), KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
