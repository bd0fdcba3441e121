/*
 * A date that holds the server's current date and time. initServerDate asks the server through
 * the document that the event concerns, so that documents are dated by the server and not by the
 * client's clock.
 */
package un.nattrs.sharedUtils;

import java.util.Date;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;

public class ServerDate extends Date {

    private static final long serialVersionUID = 1L;

    public ServerDate() {
        super();
    }

    /**
     * Sets this date to the server's date, asked through the document. The event is the one the
     * calling rule is handling.
     */
    public void initServerDate(KDocument doc, KernelEvent e) {
        setTime(doc.getServerDate().getTime());
    }
}
