/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_ChkDec extends Rule {

    public R_ChkDec(D_T1 t1) {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
