/*
 * Stand-in for the host: one entry of a numbered list.
 */
package so.kernel.core;

public abstract class KNumberedSubDocument extends SubDocument {

    private static final long serialVersionUID = 1L;
}
