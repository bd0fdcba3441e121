/*
 * SKELETON - to be written.
 */
package un.nattrs.mangen;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_Chk_Dates extends Rule {

    public R_Chk_Dates() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
