/*
 * Checks that the user is authorized for the departure or destination office typed: an office the
 * server does not list among the user's authorized offices (GET_USR_AUTHORIZED_CUOS) is an error on
 * the office code. An empty code is left to the mandatory rule.
 */
package un.nattrs.t1;

import java.util.Arrays;
import java.util.List;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_CustomsOffice extends Rule implements C_T1 {

  public R_CustomsOffice() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField codField = (DataField) e.getSource();
    String cod = codField.getString("").trim();
    if (!cod.isEmpty() && !authorizedOffices(codField.getDocument(), GET_USR_AUTHORIZED_CUOS).contains(cod)) {
      String message = DPA.equals(codField.getParent().getName()) ? AUTHORIZATION_ERROR_MESSAGE_DPA : AUTHORIZATION_ERROR_MESSAGE_DES;
      setError(codField, lng(message) + cod, KernelEventConstants.DATA_VERIFY);
    }
  }

  /**
   * The codes of the offices the server lists for the user, asked with the given request (T1 and
   * manifest generation each have theirs).
   */
  public static List<String> authorizedOffices(KDocument doc, int requestId) {
    DataSet user = ((TransactionEvent) doc.applyMiddleEvent(requestId, new DataSet())).getResult();
    return Arrays.asList(user.de(USR_AUTHORIZED_CUOS).getString("").trim().split("\\s*" + CUO_SEPARATOR + "\\s*"));
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
