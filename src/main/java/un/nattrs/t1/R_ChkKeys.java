/*
 * Checks the keys of a T1 (departure office, declarant's reference year and number, principal)
 * against the T1s the server already holds (CHK_KEYS): a T1 with the same keys is an error on the
 * key field being verified. The server is asked only when a key differs from the content the T1
 * was opened with, so that a stored T1 is not compared with itself.
 */
package un.nattrs.t1;

import java.util.Objects;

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
    DataField[] keys = {doc.ds(IDE).ds(CUO).ds(DPA).de(COD), doc.ds(DEC).ds(REF).de(YER),
        doc.ds(DEC).ds(REF).de(NBR), doc.ds(TRS).ds(RSP).de(COD)};
    boolean changed = false;
    for (DataField key : keys) {
      changed |= !Objects.equals(key.getContent(), key.getOriginalContent());
    }
    if (!changed) {
      return;
    }
    DataSet request = new DataSet();
    request.add(CUO_COD).setString(keys[0].getString(""));
    request.add("REF_YER").setString(keys[1].getString(""));
    request.add("REF_NBR").setString(keys[2].getString(""));
    request.add("RSP_COD").setString(keys[3].getString(""));
    if (((TransactionEvent) doc.applyMiddleEvent(CHK_KEYS, request)).getResult() != null) {
      setError(field, lng("A T1 with these keys is already stored"), KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
