/*
 * SKELETON - to be written.
 */
package un.nattrs.mangen;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;


public class R_Init_Document extends Rule {

    public R_Init_Document() {
    }

    @Override
    protected void apply(KernelEvent e) {
    }
}
