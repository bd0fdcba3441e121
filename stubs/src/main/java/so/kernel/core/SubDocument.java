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

    /** True while no field holds a value. */
    public boolean isEmpty() {
        for (DataField f : allFields()) {
            if (!f.getString("").trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
