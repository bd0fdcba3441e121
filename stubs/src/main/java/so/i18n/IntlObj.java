/*
 * Stand-in for the host's message object. No translations ship, so a message is its key's own
 * text.
 */
package so.i18n;

public class IntlObj {

    private final String key;

    public IntlObj(String set, String key) {
        this.key = key;
    }

    public static String createMessage(String set, String key) {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
