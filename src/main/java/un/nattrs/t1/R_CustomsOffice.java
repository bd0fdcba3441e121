/*
 * Checks that the user is authorized for the office where the operation is done: the departure
 * office under the classes worked at departure, the destination office under those worked at
 * arrival, neither under the others. An office the server does not list among the user's
 * authorized offices (GET_USR_AUTHORIZED_CUOS) is an error on the office code. An empty code is
 * left to the mandatory rule.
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

  private static final List<String> DEPARTURE_CLASSES = Arrays.asList(OC_NEW, OC_MODIFY_STORED,
      OC_GEN_T1_FROM_SAD_8, OC_REGISTER, OC_MODIFY_REG_T1, OC_DEPARTURE, OC_DIRECT_CANCEL, OC_DIRECT_DELETE);
  private static final List<String> ARRIVAL_CLASSES = Arrays.asList(OC_GOODS_ARRIVAL, OC_DIRECT_GOODS_ARRIVAL,
      OC_VALIDATE_ARRIVAL, OC_DIVERSION, OC_CLOSE, OC_MODIFY_NON_CONFORM, OC_CLOSE_NON_CONFORM, OC_UNDO_CLOSE,
      OC_DIRECT_CONFORM_DEPARTED, OC_DIRECT_CONFORM_ARRIVED, OC_DIRECT_CLOSE_ARRIVED, OC_DIRECT_CLOSE_CONFORM);

  public R_CustomsOffice() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField codField = (DataField) e.getSource();
    String cod = codField.getString("").trim();
    boolean departure = DPA.equals(codField.getParent().getName());
    if (!(departure ? DEPARTURE_CLASSES : ARRIVAL_CLASSES).contains(codField.getDocument().getOperationClassName())) {
      return;
    }
    if (!cod.isEmpty() && !authorizedOffices(codField.getDocument(), GET_USR_AUTHORIZED_CUOS).contains(cod)) {
      String message = departure ? AUTHORIZATION_ERROR_MESSAGE_DPA : AUTHORIZATION_ERROR_MESSAGE_DES;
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
