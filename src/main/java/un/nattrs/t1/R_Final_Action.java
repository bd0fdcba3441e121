/*
 * Runs when a document is prepared for sending, and branches on the operation ID. Two operation
 * IDs only set the IDE NCF flag to true. Five others require four TRS fields to be filled in. If
 * any field is missing, it gets an error, the error window is shown and the event is consumed;
 * otherwise the window is hidden.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;
import so.kernel.core.Rule;
import so.kernel.core.events.PrepareDocumentToSendEvent;

public class R_Final_Action extends Rule implements C_T1 {
	public void apply(KernelEvent e) {
		// Any event other than PrepareDocumentToSendEvent fails here with a ClassCastException.
		PrepareDocumentToSendEvent ev = (PrepareDocumentToSendEvent) e;
		Operation op = ev.getOperation();

		D_T1 doc = (D_T1) e.getSource();

		boolean error1 = false;
		boolean error2 = false;
		boolean error3 = false;
		boolean error4 = false;

		if (OI_NON_CONFORM_ARRIVED == op.getID()
				|| OI_NON_CONFORM_DEPARTED == op.getID()) {

			doc.ds("IDE").de("NCF").tryToSetContent(true);
		} else if (OI_REGISTER == op.getID()
				|| OI_MODIFY_AND_REGISTER == op.getID()
				|| OI_SYSTEM_CREATE == op.getID()
				|| OI_CREATE_FROM_T1 == op.getID()
				|| OI_REGISTER_STORED == op.getID()) {

			// All four checks run even after one fails, so every missing field is flagged at once.
			error1 = checkMandatoryDataElement(doc.ds("TRS").de("CTL"));

			DataField de = doc.ds("TRS")
					.ds("SLS").de("NBR");

			error2 = checkMandatoryDataElement(de);

			de = doc.ds("TRS").ds("SLS").de("IDE");

			error3 = checkMandatoryDataElement(de);

			de = doc.ds("TRS").ds("LIM").de("DAT");

			error4 = checkMandatoryDataElement(de);
		}

		if (error1 || error2 || error3 || error4) {
			doc.setErrorWindowVisible(true);
			e.consume();
		} else {
			doc.setErrorWindowVisible(false);
		}
	}

	private boolean checkMandatoryDataElement(DataField d) {
		// Content that is null, or only whitespace, counts as missing.
		if (d.getContent() == null || d.getContentString().trim().equals("")) {
			String human = d.getHumanName();

			if (human != null) {
				this.setError(d, human + ", " + lng("input required") + " ",
						KernelEventConstants.DATA_VERIFY);
			} else {
				this.setError(d, d.getName() + " " + lng("input required")
						+ " ", KernelEventConstants.DATA_VERIFY);
			}
			// The field is enabled so the user can fill it in after seeing the error.
			d.setEnabled(true);

			return true;
		}

		return false;
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property);
	}
}
