/*
 * SKELETON - to be written.
 */
package un.nattrs.t1;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_ChkKeys extends Rule {

    public R_ChkKeys() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
