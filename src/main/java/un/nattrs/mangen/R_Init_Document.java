/*
 * On document initialization, sets WDE to the server's date (the day, without its time) and
 * defaults the departure office to the first of the offices the user is authorized for
 * (GET_USR_AUTHORIZED_CUOS). The resulting content is recorded as the document's original content.
 */
package un.nattrs.mangen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Init_Document extends Rule implements C_MANGEN {

    public R_Init_Document() {
    }

    @Override
    protected void apply(KernelEvent e) {
        D_MANGEN doc = (D_MANGEN) e.getSource();
        try {
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            ServerDate s_date = new ServerDate();
            s_date.initServerDate(doc, e);
            doc.de(WDE).tryToSetContent(formatter.parse(formatter.format(s_date)));
        } catch (Exception ex) {
            // WDE stays empty
        }
        doc.ds(IDE).ds(CUO).ds(DPA).de(COD)
                .setString(un.nattrs.t1.R_CustomsOffice.authorizedOffices(doc, GET_USR_AUTHORIZED_CUOS).get(0));
        doc.changeOriginalContent();
    }
}
