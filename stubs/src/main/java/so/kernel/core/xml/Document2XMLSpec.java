/*
 * Stand-in for the host's XML spec: a tree of elements, each naming the set or field it is read
 * from (relative to its parent's) and how its value is written. The host writes a document by it,
 * one element per numbered entry.
 */
package so.kernel.core.xml;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataPath;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;

public class Document2XMLSpec {

    public static final class Element {
        private final String name;
        private final DataPath path;
        private final List<Element> children = new ArrayList<>();
        private final List<Element> attributes = new ArrayList<>();
        private String kind = "String";
        private int dateStyle = -1;
        private int timeStyle = -1;

        Element(String name, DataPath path) {
            this.name = name;
            this.path = path;
        }
    }

    private Element root;

    public static DataPath ds(String name) {
        return DataPath.set(name);
    }

    public static DataPath de(String name) {
        return DataPath.field(name);
    }

    public Element createRoot(String name) {
        root = new Element(name, null);
        return root;
    }

    public Element createElement(Element parent, String name, DataPath path) {
        Element el = new Element(name, path);
        parent.children.add(el);
        return el;
    }

    private static void kind(Element el, String kind, int dateStyle, int timeStyle) {
        el.kind = kind;
        el.dateStyle = dateStyle;
        el.timeStyle = timeStyle;
    }

    public void setString(Element el) {
        kind(el, "String", -1, -1);
    }

    public void setInt(Element el) {
        kind(el, "Int", -1, -1);
    }

    public void setDouble(Element el) {
        kind(el, "Double", -1, -1);
    }

    public void setBoolean(Element el) {
        kind(el, "Boolean", -1, -1);
    }

    public void setContent(Element el) {
        kind(el, "String", -1, -1);
    }

    public void setDate(Element el, int dateStyle) {
        kind(el, "Date", dateStyle, -1);
    }

    public void setTime(Element el, int timeStyle) {
        kind(el, "Date", -1, timeStyle);
    }

    public void setDateTime(Element el, int dateStyle, int timeStyle) {
        kind(el, "Date", dateStyle, timeStyle);
    }

    public void setAttributeInt(Element el, String name, DataPath path) {
        Element attribute = new Element(name, path);
        attribute.kind = "Int";
        el.attributes.add(attribute);
    }

    public void setAttributeBoolean(Element el, String name, DataPath path) {
        Element attribute = new Element(name, path);
        attribute.kind = "Boolean";
        el.attributes.add(attribute);
    }

    /** The document as XML, indented by two spaces a level. */
    public String write(DataSet document) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write(out, root, document, "");
        return out.toString();
    }

    private void write(StringBuilder out, Element el, Data data, String indent) {
        if (data instanceof KNumberedSubDataSet) {
            KNumberedSubDataSet list = (KNumberedSubDataSet) data;
            for (int rank = 1; rank <= list.countDocuments(); rank++) {
                write(out, el, list.getDocument(rank), indent);
            }
            return;
        }
        out.append(indent).append('<').append(el.name);
        for (Element a : el.attributes) {
            Data d = a.path.resolve((DataSet) data);
            if (d instanceof DataField && ((DataField) d).getContent() != null) {
                out.append(' ').append(a.name).append("=\"").append(escape(value(a, (DataField) d))).append('"');
            }
        }
        if (data instanceof DataField) {
            String text = ((DataField) data).getContent() == null ? "" : escape(value(el, (DataField) data));
            out.append(text.isEmpty() ? "/>\n" : ">" + text + "</" + el.name + ">\n");
            return;
        }
        out.append(">\n");
        for (Element child : el.children) {
            Data d = data == null ? null : child.path.resolve((DataSet) data);
            if (d == null) {
                out.append(indent).append("  <").append(child.name).append("/>\n");
            } else {
                write(out, child, d, indent + "  ");
            }
        }
        out.append(indent).append("</").append(el.name).append(">\n");
    }

    /**
     * Reads XML written by this spec back into the document: each element's text into its field,
     * typed by its kind (an empty element empties the field), and each run of elements of a
     * numbered list into new entries, replacing the list's old ones.
     */
    public void read(DataSet document, String xml) throws Exception {
        org.w3c.dom.Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        read(root, document, top);
    }

    private void read(Element el, DataSet set, org.w3c.dom.Element xml) {
        for (Element a : el.attributes) {
            Data d = a.path.resolve(set);
            if (d instanceof DataField && xml.hasAttribute(a.name)) {
                ((DataField) d).tryToSetContent(parse(a, xml.getAttribute(a.name)));
            }
        }
        List<org.w3c.dom.Element> nodes = new ArrayList<>();
        for (Node n = xml.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element) {
                nodes.add((org.w3c.dom.Element) n);
            }
        }
        int next = 0;
        for (Element child : el.children) {
            Data d = child.path.resolve(set);
            if (d instanceof KNumberedSubDataSet) {
                KNumberedSubDataSet list = (KNumberedSubDataSet) d;
                while (list.countDocuments() > 0) {
                    list.removeDocument(1);
                }
                for (; next < nodes.size() && nodes.get(next).getTagName().equals(child.name); next++) {
                    read(child, list.addDocument(), nodes.get(next));
                }
            } else if (next < nodes.size() && nodes.get(next).getTagName().equals(child.name)) {
                org.w3c.dom.Element node = nodes.get(next++);
                if (d instanceof DataField) {
                    String text = node.getTextContent().trim();
                    ((DataField) d).tryToSetContent(text.isEmpty() ? null : parse(child, text));
                } else if (d != null) {
                    read(child, (DataSet) d, node);
                }
            }
        }
    }

    private static Object parse(Element el, String text) {
        try {
            switch (el.kind) {
                case "Int":
                    return Integer.valueOf(text);
                case "Double":
                    return Double.valueOf(text);
                case "Boolean":
                    return Boolean.valueOf(text);
                case "Date":
                    return dateFormat(el).parse(text);
                default:
                    return text;
            }
        } catch (NumberFormatException | ParseException e) {
            return text;
        }
    }

    private static String value(Element el, DataField field) {
        Object v = field.getContent();
        String text = field.getContentString().trim();
        try {
            switch (el.kind) {
                case "Int":
                    return String.valueOf(v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(text));
                case "Double":
                    return String.valueOf(v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(text));
                case "Boolean":
                    return String.valueOf(v instanceof Boolean ? v : Boolean.parseBoolean(text));
                case "Date":
                    return v instanceof Date ? dateFormat(el).format((Date) v) : text;
                default:
                    return text;
            }
        } catch (NumberFormatException e) {
            return text;
        }
    }

    private static DateFormat dateFormat(Element el) {
        if (el.timeStyle < 0) {
            return DateFormat.getDateInstance(el.dateStyle, Locale.UK);
        }
        if (el.dateStyle < 0) {
            return DateFormat.getTimeInstance(el.timeStyle, Locale.UK);
        }
        return DateFormat.getDateTimeInstance(el.dateStyle, el.timeStyle, Locale.UK);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
