/*
 * Checks the country of a transhipment (IN1.CTY, IN2.CTY) against the country table, read at the
 * document's date for that table. An unknown code is an error on the field; an empty one is left
 * to the mandatory rule.
 */
package un.nattrs.t1;

import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public class R_ChkCty extends Rule implements C_T1 {

  public R_ChkCty() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField field = (DataField) e.getSource();
    String cty = field.getString("").trim();
    if (cty.isEmpty()) {
      return;
    }
    KDocument doc = field.getDocument();
    ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
    Iterator<String> it = verifier.find(CTY_TAB, doc.getHistorizedDate(CTY_TAB), CTY_COD, CTY_COD, cty);
    if (!it.hasNext()) {
      setError(field, lng("Unknown country code") + " " + cty, KernelEventConstants.DATA_VERIFY);
    }
    verifier.closeIterator(it);
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
