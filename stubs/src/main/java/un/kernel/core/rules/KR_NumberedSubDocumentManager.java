/*
 * Stand-in for the host: the rule that adds an entry to a numbered list on one action event and
 * removes the one at the event's rank (the last when none is named) on another.
 */
package un.kernel.core.rules;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_NumberedSubDocumentManager extends Rule {

    private final KNumberedSubDataSet list;
    private final int newId;
    private final int deleteId;

    public KR_NumberedSubDocumentManager(DataSet list, int newId, int deleteId) {
        this.list = (KNumberedSubDataSet) list;
        this.newId = newId;
        this.deleteId = deleteId;
    }

    @Override
    protected void apply(KernelEvent e) {
        if (e.getID() == newId) {
            list.addDocument();
        } else if (e.getID() == deleteId && list.countDocuments() > 0) {
            int rank = e.getRank() > 0 ? e.getRank() : list.countDocuments();
            if (rank <= list.countDocuments()) {
                list.removeDocument(rank);
            }
        }
    }
}
