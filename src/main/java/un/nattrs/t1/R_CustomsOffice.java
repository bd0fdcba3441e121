/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_CustomsOffice extends Rule {

    public R_CustomsOffice() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
