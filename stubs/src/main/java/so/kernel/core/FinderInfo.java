/*
 * Stand-in for the host's finder description: search fields, view fields, sizes, sorting and the
 * colours of result rows by status. define_FinderModel runs the first time the finder is read.
 */
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FinderInfo {

    /** A search or view field: its path, label and how it is typed or shown. */
    public static final class Field {
        private final String path;
        private final String label;
        private final String detail;
        private final FindItemStructure structure = new FindItemStructure();

        Field(DataPath path, Object label, String detail) {
            this.path = path.toString();
            this.label = String.valueOf(label);
            this.detail = detail;
        }

        public FindItemStructure getFindItemStructure() {
            return structure;
        }

        @Override
        public String toString() {
            return path + " \"" + label + "\" " + detail + (structure.isHidden() ? " hidden" : "");
        }
    }

    private boolean defined;
    private final Map<String, Field> searchFields = new LinkedHashMap<>();
    private final List<Field> viewFields = new ArrayList<>();
    private final Map<String, String> colors = new LinkedHashMap<>();
    private final Map<String, String> selectedColors = new LinkedHashMap<>();
    private final Map<String, Object> settings = new LinkedHashMap<>();

    protected abstract void define_FinderModel();

    public static DataPath ds(String name) {
        return DataPath.set(name);
    }

    public static DataPath de(String name) {
        return DataPath.field(name);
    }

    private void define() {
        if (!defined) {
            defined = true;
            define_FinderModel();
        }
    }

    private static String join(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) {
            b.append(b.length() == 0 ? "" : " ").append(p instanceof int[] ? java.util.Arrays.toString((int[]) p) : p);
        }
        return b.toString();
    }

    private void search(DataPath path, Object label, Object... detail) {
        searchFields.put(path.toString(), new Field(path, label, join(detail)));
    }

    private void view(DataPath path, Object label, Object... detail) {
        viewFields.add(new Field(path, label, join(detail)));
    }

    public void addFinder_SearchFld(DataPath path, Object label, String type) {
        search(path, label, type);
    }

    public void addFinder_SearchFld(DataPath path, Object label, String type, String format) {
        search(path, label, type, format);
    }

    public void addFinder_SearchFld(DataPath path, Object label, String type, int length) {
        search(path, label, type, length);
    }

    public void addFinder_SearchFld(DataPath path, Object label, String type, int length, int[] operators) {
        search(path, label, type, length, operators);
    }

    public void addFinder_SearchFld(DataPath path, Object label, String type, String format, int[] operators) {
        search(path, label, type, format, operators);
    }

    public Field getSearchFldInfo(String path) {
        return searchFields.get(path);
    }

    public void addFinder_ViewFld(DataPath path, Object label) {
        view(path, label);
    }

    public void addFinder_ViewFld(DataPath path, Object label, int width) {
        view(path, label, width);
    }

    public void addFinder_ViewFld(DataPath path, Object label, int width, int minWidth, int maxWidth) {
        view(path, label, width, minWidth, maxWidth);
    }

    public void addFinder_ViewFld(DataPath path, Object label, String format) {
        view(path, label, format);
    }

    public void addFinder_ViewFld(DataPath path, Object label, String format, int width) {
        view(path, label, format, width);
    }

    public void addFinder_ViewFld(DataPath path, Object label, String format, int width, int minWidth, int maxWidth) {
        view(path, label, format, width, minWidth, maxWidth);
    }

    public void setDefaultSort(DataPath path, int order) {
        settings.put("default sort", path + " " + order);
    }

    public void finderResultSetColor(String status, Color background, Color foreground) {
        colors.put(status, rgb(background) + " on " + rgb(foreground));
    }

    public void finderResultSelectedSetColor(String status, Color background, Color foreground) {
        selectedColors.put(status, rgb(background) + " on " + rgb(foreground));
    }

    private static String rgb(Color c) {
        return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
    }

    public void setDefaultSize(int width, int height) {
        settings.put("size", width + "x" + height);
    }

    public void setDefaultCriteriaSize(int width, int height) {
        settings.put("criteria size", width + "x" + height);
    }

    public void setResultRowsLimit(int limit) {
        settings.put("rows limit", limit);
    }

    public void setStatusSearching(boolean on) {
        settings.put("status searching", on);
    }

    public void setResultBackground(Color color) {
        settings.put("background", rgb(color));
    }

    public void setResultGridColor(Color color) {
        settings.put("grid colour", rgb(color));
    }

    public void setShowGrid(boolean on) {
        settings.put("grid", on);
    }

    public void setShowHorizontalLines(boolean on) {
        settings.put("horizontal lines", on);
    }

    public void setShowVerticalLines(boolean on) {
        settings.put("vertical lines", on);
    }

    public void setRowMargin(int margin) {
        settings.put("row margin", margin);
    }

    public Map<String, Field> getSearchFields() {
        define();
        return searchFields;
    }

    public List<Field> getViewFields() {
        define();
        return viewFields;
    }

    /** Each status with its row colours: "background on foreground, selected background on foreground". */
    public Map<String, String> getStatusColors() {
        define();
        Map<String, String> out = new LinkedHashMap<>();
        for (String status : colors.keySet()) {
            out.put(status, colors.get(status) + ", selected " + selectedColors.getOrDefault(status, "-"));
        }
        for (String status : selectedColors.keySet()) {
            out.putIfAbsent(status, "-, selected " + selectedColors.get(status));
        }
        return out;
    }

    public Map<String, Object> getSettings() {
        define();
        return settings;
    }
}
