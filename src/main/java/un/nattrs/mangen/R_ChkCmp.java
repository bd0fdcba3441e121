/*
 * SKELETON - to be written.
 */
package un.nattrs.mangen;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_ChkCmp extends Rule {

    public R_ChkCmp(D_MANGEN doc) {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
