/*
 * Stand-in for the host: how a finder's search field is shown.
 */
package so.kernel.core;

public class FindItemStructure {

    private boolean hidden;

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
