/*
 * Stand-in for the host: gives a document its reference-table reader.
 */
package un.kernel.core;

public final class VerifierDelegator {

    private VerifierDelegator() {
    }

    public static ArefHTCompatible getVerifier(so.kernel.core.KDocument document) {
        return new ArefHTCompatible();
    }
}
