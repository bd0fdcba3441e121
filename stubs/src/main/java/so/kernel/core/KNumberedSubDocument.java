/*
 * Stand-in for the host: one entry of a numbered list.
 */
package so.kernel.core;

public abstract class KNumberedSubDocument extends SubDocument {

    private static final long serialVersionUID = 1L;

    /** The entry's rank in its list, from 1. */
    public int getRank() {
        return Integer.parseInt(getName());
    }
}
