/*
 * Stand-in for the host's event kinds, each with its numeric id (DOCUMENT_INIT is 48).
 */
package so.kernel.core;

public enum KernelEventConstants {
    DATA_VERIFY(40),
    DATA_CHANGED(41),
    DOCUMENT_VERIFY(42),
    DOCUMENT_INIT(48),
    GUI_DOCUMENT_INIT(49),
    FINAL_ACTION_REQUESTED(50);

    private final int id;

    KernelEventConstants(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
