/*
 * Stand-in for the host: sets a document's language. No translations ship, so it keeps the
 * messages' own text.
 */
package un.kernel.util;

import so.kernel.core.KDocument;

public final class AWClientTranslator {

    private AWClientTranslator() {
    }

    public static void setLocale(KDocument document) {
    }
}
