/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_ChkPrp extends Rule {

    public R_ChkPrp(D_T1 t1) {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
