/*
 * Stand-in for the host: the answer of the server to a middle event; its result is null when the
 * server found nothing.
 */
package so.kernel.core;

public class TransactionEvent extends KernelEvent {

    private final DataSet result;

    public TransactionEvent(Object source, int id, DataSet result) {
        super(source, id);
        this.result = result;
    }

    public DataSet getResult() {
        return result;
    }
}
