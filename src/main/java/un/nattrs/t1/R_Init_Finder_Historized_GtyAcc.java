/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.DataField;

public class R_Init_Finder_Historized_GtyAcc extends Rule {

    public R_Init_Finder_Historized_GtyAcc(DataField wde) {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
