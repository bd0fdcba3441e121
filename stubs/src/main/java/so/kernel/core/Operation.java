/*
 * Stand-in for the host's operation, known by its id.
 */
package so.kernel.core;

public class Operation {

    private final int id;

    public Operation(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
