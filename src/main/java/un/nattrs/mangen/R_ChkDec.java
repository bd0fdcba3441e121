/*
 * SKELETON - to be written.
 */
package un.nattrs.mangen;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_ChkDec extends Rule {

    public R_ChkDec(D_MANGEN doc) {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
