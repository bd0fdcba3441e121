/*
 * Stand-in for the host's event: its source, its id, the rank an action applies to, and whether a
 * rule consumed it (which stops what the event was doing).
 */
package so.kernel.core;

public class KernelEvent {

    private final Object source;
    private final int id;
    private final int rank;
    private boolean consumed;

    public KernelEvent(Object source, int id) {
        this(source, id, 0);
    }

    public KernelEvent(Object source, int id, int rank) {
        this.source = source;
        this.id = id;
        this.rank = rank;
    }

    public Object getSource() {
        return source;
    }

    public int getID() {
        return id;
    }

    /** The numbered entry an action event applies to; 0 when none is named. */
    public int getRank() {
        return rank;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
