/*
 * Checks a departure or destination office code and fills the office name beside it from
 * UN_CUO_TAB, read at the document's date for that table. An unknown code is an error and empties
 * the name; an empty code empties the name and leaves the code to the mandatory rule. A destination
 * office must also be one of the offices the user is authorized for (GET_USR_AUTHORIZED_CUOS).
 */
package un.nattrs.mangen;

import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public class R_CustomsOffice extends Rule implements C_MANGEN {

    public R_CustomsOffice() {
    }

    @Override
    protected void apply(KernelEvent e) {
        DataField codField = (DataField) e.getSource();
        DataField namField = codField.getParent().de(NAM);
        KDocument doc = codField.getDocument();
        String cod = codField.getString("").trim();
        namField.tryToSetContentNull();
        if (cod.isEmpty()) {
            return;
        }
        ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
        Iterator<String> it = verifier.find(UN_CUO_TAB, doc.getHistorizedDate(UN_CUO_TAB), CUO_NAM, CUO_COD, cod);
        if (!it.hasNext()) {
            setError(codField, lng("Unknown customs office") + " " + cod, KernelEventConstants.DATA_VERIFY);
        }
        else {
            namField.tryToSetContent(it.next());
            if (DES.equals(codField.getParent().getName())
                    && !un.nattrs.t1.R_CustomsOffice.authorizedOffices(doc, GET_USR_AUTHORIZED_CUOS).contains(cod)) {
                setError(codField, lng(AUTHORIZATION_ERROR_MESSAGE_DES) + cod, KernelEventConstants.DATA_VERIFY);
            }
        }
        verifier.closeIterator(it);
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.nattrs", property);
    }
}
