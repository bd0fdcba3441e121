/*
 * Checks that a T1 read from an XML file (the IMP_XML_NAM import) is taken only as a new T1. New
 * empties and enables PTY.FLW, the SAD flow that the import fills. Under any other operation class
 * a flow that the user could not type, that holds a value and differs from the one the T1 was
 * opened with, came from an import there, and is refused.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_isXmlImportPermitted extends Rule implements C_T1 {

  public R_isXmlImportPermitted() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField flw = (DataField) e.getSource();
    String operation = flw.getDocument().getOperationClassName();
    if (!flw.isEnabled() && !flw.getString("").trim().isEmpty() && !flw.getContent().equals(flw.getOriginalContent())
        && !OC_NEW.equals(operation)) {
      setError(flw, lng(IMP_XML_NAM) + ": " + lng("not permitted under") + " " + operation,
          KernelEventConstants.DATA_VERIFY);
    }
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
