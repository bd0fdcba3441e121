/*
 * The date search type of the finders. F_T1 and F_Search_T1 read only its class name, from which
 * they derive the type name they pass to their date search fields.
 */
package un.nattrs.sharedUtils;

public final class DateType {

    private DateType() {
    }
}
