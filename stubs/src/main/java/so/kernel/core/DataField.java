/*
 * Stand-in for the host: a field of the data tree. It holds a content (text, number, boolean or
 * date), the content recorded as original, its enabled state, its errors and its attached finder.
 */
package so.kernel.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataField extends Data implements MessageDestination {

    private Object content;
    private Object original;
    private boolean enabled = true;
    private final List<String> errors = new ArrayList<>();
    private AttachedFinder attachedFinder;

    public DataField() {
    }

    DataField(String name) {
        this.name = name;
    }

    public boolean tryToSetContent(Object value) {
        content = value;
        return true;
    }

    public boolean tryToSetContentNull() {
        return tryToSetContent(null);
    }

    public Object getContent() {
        return content;
    }

    public String getContentString() {
        return content == null ? "" : format(content);
    }

    public String getString(String defaultValue) {
        return content == null ? defaultValue : format(content);
    }

    public void setString(String value) {
        tryToSetContent(value);
    }

    public void setInteger(int value) {
        tryToSetContent(value);
    }

    public int getInt(int defaultValue) {
        if (content instanceof Number) {
            return ((Number) content).intValue();
        }
        try {
            return Integer.parseInt(getString("").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void copyFrom(DataField other) {
        tryToSetContent(other.getContent());
    }

    public DataField setDateType() {
        return this;
    }

    public void setPasteManually() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void changeOriginalContent() {
        original = content;
    }

    public Object getOriginalContent() {
        return original;
    }

    public void setErrorStatus(ErrorStatus status) {
        if (status == ErrorStatus.CORRECT) {
            errors.clear();
        }
    }

    /** The host shows a field's message once. */
    public void addError(String message) {
        if (!errors.contains(message)) {
            errors.add(message);
        }
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * Verifies the field as the host does when the user leaves it: its earlier errors are
     * cleared, its DATA_VERIFY rules run, then those of the sets around it.
     */
    public void verify() {
        errors.clear();
        fire(KernelEventConstants.DATA_VERIFY);
        for (DataSet set = parent; set != null; set = set.parent) {
            set.fire(KernelEventConstants.DATA_VERIFY);
        }
    }

    public void setAttachedFinder(String finder, String key, Object title) {
        attachedFinder = new AttachedFinder(finder, key, String.valueOf(title));
    }

    public AttachedFinder getAttachedFinder() {
        return attachedFinder;
    }

    @Override
    public List<DataField> fields() {
        return List.of(this);
    }

    /** Dates print as dd/MM/yyyy, with the time when it is not midnight. */
    public static String format(Object value) {
        if (value instanceof Date) {
            String day = new SimpleDateFormat("dd/MM/yyyy").format((Date) value);
            String time = new SimpleDateFormat("HH:mm").format((Date) value);
            return "00:00".equals(time) ? day : day + " " + time;
        }
        return String.valueOf(value);
    }
}
