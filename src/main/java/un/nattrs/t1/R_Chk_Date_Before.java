/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_Chk_Date_Before extends Rule {

    public R_Chk_Date_Before() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
