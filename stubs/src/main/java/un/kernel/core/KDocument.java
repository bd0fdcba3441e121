/*
 * Stand-in for the host: the kernel document that the project's documents extend.
 */
package un.kernel.core;

public abstract class KDocument extends so.kernel.core.KDocument {

    public KDocument(String documentName) {
        super(documentName);
    }
}
