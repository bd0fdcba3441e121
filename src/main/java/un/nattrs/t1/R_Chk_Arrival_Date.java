/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_Chk_Arrival_Date extends Rule {

    public R_Chk_Arrival_Date() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
