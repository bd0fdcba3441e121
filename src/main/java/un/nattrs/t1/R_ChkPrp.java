/*
 * Checks the principal's code against the principals' table on the server (CHK_PRP) and brings
 * the principal's name into TRS.RSP.NAM, as R_ChkCmp does for companies: an unknown code is an
 * error on the code field.
 */
package un.nattrs.t1;

public class R_ChkPrp extends R_ChkCmp {

  public R_ChkPrp(D_T1 t1) {
    super(t1, t1.ds(PTY).de(WDE), CHK_PRP, PRP_COD, PRP_NAM);
  }
}
