/*
 * Checks, when the T1 is verified, the principal's transit guarantee account on the server
 * (CHK_TRS_ACC): the principal's account valid at the T1's date (PTY.WDE) is asked for, as the
 * guarantee finder searches. Without one, FLGACC is false and the principal's code is in error.
 * With one, FLGACC is true and BAL holds its balance; a guarantee amount FIN.GAR.AMT that is not a
 * number, or a balance that is nil or below it, is an error on that amount. An empty principal is
 * left to the mandatory rule.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkTrsAcc extends Rule implements C_T1 {

  private final D_T1 t1;

  public R_ChkTrsAcc(D_T1 t1) {
    this.t1 = t1;
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField prpField = t1.ds(TRS).ds(RSP).de(COD);
    String prp = prpField.getString("").trim();
    if (prp.isEmpty()) {
      return;
    }
    DataSet request = new DataSet();
    request.add(GTA_PRI).setString(prp);
    request.add(GTA_VALID).setString("Y");
    request.add("VALID_AT").tryToSetContent(t1.ds(PTY).de(WDE).getContent());
    DataSet acc = ((TransactionEvent) t1.applyMiddleEvent(CHK_TRS_ACC, request)).getResult();
    t1.de(FLGACC).tryToSetContent(acc != null);
    if (acc == null) {
      t1.de(BAL).tryToSetContentNull();
      setError(prpField, lng("No valid transit account for principal") + " " + prp, KernelEventConstants.DATA_VERIFY);
      return;
    }
    String bal = acc.de(GTA_BAL).getString("0");
    t1.de(BAL).tryToSetContent(bal);
    DataField amtField = t1.ds(FIN).ds(GAR).de(AMT);
    double balance = Double.parseDouble(bal);
    double amount;
    try {
      amount = Double.parseDouble(amtField.getString("0"));
    }
    catch (NumberFormatException ex) {
      setError(amtField, lng("Invalid guarantee amount") + " " + amtField.getString(""), KernelEventConstants.DATA_VERIFY);
      return;
    }
    if (balance <= 0 || balance < amount) {
      setError(amtField, lng("Insufficient balance on transit account") + " " + acc.de(GTA_ACC).getString("") + ": " + bal, KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
