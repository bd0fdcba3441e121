/*
 * On document initialization, sets WDE to the server's current date and disables the itinerary
 * code during updates. It then presets the template office type to the undefined code 0 and
 * records the resulting content as the document's original content.
 */
package un.nattrs.itinerary;

import static un.nattrs.itinerary.C_Itinerary.COD;
import static un.nattrs.itinerary.C_Itinerary.CUO;
import static un.nattrs.itinerary.C_Itinerary.TMP;
import static un.nattrs.itinerary.C_Itinerary.TYP;
import static un.nattrs.itinerary.C_Itinerary.WDE;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Init_Document extends Rule {

    public R_Init_Document() {
        super();
    }

    @Override
    public void apply(KernelEvent e) {

        /* La dernière date de mise à jour est initialisée par la date du serveur */
        D_Itinerary doc = (D_Itinerary) e.getSource();

        try {

            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            ServerDate s_date = new ServerDate();
            s_date.initServerDate(doc, e);
            // Formatting to dd/MM/yyyy and parsing back drops the time of day, so 14:30 on a given
            // day becomes midnight of that day. Any failure is swallowed and leaves WDE untouched.
            doc.de(WDE).tryToSetContent(formatter.parse(formatter.format(s_date)));
        } catch (Exception ex) {
            // Do nothing
        }
        if (doc.getOperationClassName().equals(C_Itinerary.OC_UPDATE)) {
            doc.de(COD).setEnabled(false);
        }
        doc.ds(TMP).ds(CUO).ds(TYP).de(COD).tryToSetContent(C_Itinerary.UNDEFINE_OFFICE_COD);
        // Comes last so that all values set above are included.
        doc.changeOriginalContent();
    }
}
