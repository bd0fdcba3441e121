/*
 * Checks an exporter or consignee company code against the server (CHK_CMP) and fills the company
 * name beside it, or gives the error for an unknown code: the T1 company check, asked with the
 * manifest generation's request and read at its WDE.
 */
package un.nattrs.mangen;

public class R_ChkCmp extends un.nattrs.t1.R_ChkCmp {

    public R_ChkCmp(D_MANGEN doc) {
        super(doc, doc.de(C_MANGEN.WDE), C_MANGEN.CHK_CMP, "CMP_COD", "CMP_NAM");
    }
}
