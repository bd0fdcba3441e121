/*
 * Checks the declarant code against the server (CHK_DEC) and brings the declarant's name into
 * DEC.NAM, as R_ChkCmp does for companies: an unknown code is an error on the code field.
 */
package un.nattrs.t1;

public class R_ChkDec extends R_ChkCmp {

  public R_ChkDec(D_T1 t1) {
    super(t1, t1.ds(PTY).de(WDE), CHK_DEC, "DEC_COD", "DEC_NAM");
  }
}
