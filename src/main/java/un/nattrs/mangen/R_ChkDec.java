/*
 * Checks the declarant code against the server (CHK_DEC) and fills the declarant name beside it,
 * or gives the error for an unknown code: the T1 company check, asked with the manifest
 * generation's declarant request and read at its WDE.
 */
package un.nattrs.mangen;

public class R_ChkDec extends un.nattrs.t1.R_ChkCmp {

    public R_ChkDec(D_MANGEN doc) {
        super(doc, doc.de(C_MANGEN.WDE), C_MANGEN.CHK_DEC, "DEC_COD", "DEC_NAM");
    }
}
