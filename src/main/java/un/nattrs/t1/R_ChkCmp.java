/*
 * Checks a company code against the server (CHK_CMP) and brings the company's name into the NAM
 * field beside the code. The server reads the company table at the document's date (PTY.WDE). An
 * unknown code is an error on the code field and empties the name; an empty code empties the name
 * and leaves the code to the mandatory rule. The protected constructor lets the other code checks
 * (declarant, principal, and the manifest generation's) ask another request with other columns.
 */
package un.nattrs.t1;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkCmp extends Rule implements C_T1 {

  private final KDocument doc;
  private final DataField wde;
  private final int requestId;
  private final String codeColumn;
  private final String nameColumn;

  public R_ChkCmp(D_T1 t1) {
    this(t1, t1.ds(PTY).de(WDE), CHK_CMP, "CMP_COD", "CMP_NAM");
  }

  /**
   * @param doc the document whose server is asked
   * @param wde the field holding the date the reference data is read at
   * @param requestId the middle event the server answers
   * @param codeColumn the column the code is looked up in
   * @param nameColumn the column the name is read from
   */
  protected R_ChkCmp(KDocument doc, DataField wde, int requestId, String codeColumn, String nameColumn) {
    this.doc = doc;
    this.wde = wde;
    this.requestId = requestId;
    this.codeColumn = codeColumn;
    this.nameColumn = nameColumn;
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField codField = (DataField) e.getSource();
    DataField namField = codField.getParent().de(NAM);
    String cod = codField.getString("").trim();
    if (cod.isEmpty()) {
      namField.tryToSetContentNull();
      return;
    }
    DataSet request = new DataSet();
    request.add(codeColumn).setString(cod);
    if (wde.getContent() instanceof Date) {
      request.add("VALID_AT").tryToSetContent(wde.getContent());
    }
    DataSet result = ((TransactionEvent) doc.applyMiddleEvent(requestId, request)).getResult();
    if (result == null || result.de(nameColumn) == null) {
      namField.tryToSetContentNull();
      setError(codField, lng("Unknown code") + " " + cod, KernelEventConstants.DATA_VERIFY);
    }
    else {
      namField.tryToSetContent(result.de(nameColumn).getString(""));
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
