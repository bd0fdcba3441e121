/*
 * Stand-in for the host: a document part with its own data model and rules.
 */
package so.kernel.core;

public abstract class SubDocument extends DataSet {

    public abstract void define_DataModel();

    public void define_DataInformation() {
    }

    public void define_ClientBusinessRule() {
    }

    /** Whether the entry holds nothing: the entries that are asked override it. */
    public boolean isEmpty() {
        return false;
    }
}
