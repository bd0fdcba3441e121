/*
 * Prepares a T1 document for the operation named by getOperationClassName() when a kernel event
 * arrives, by setting starting values, enabling or disabling fields and attaching KR_DataMandatory
 * checks. apply first stamps a server date, turns null boolean flags into false and maps the
 * operation name to a number. For New, Modify Lodged and Generated T1 from SAD it then asks the
 * middle tier for the user's authorized customs offices and broker flag, and the New branch uses
 * both. A switch on the number applies each operation's settings, calling
 * setTranshipmentFieldStates only for the transhipment case. Two fields are disabled after every
 * branch.
 */
package un.nattrs.t1;

import java.util.Calendar;

import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.SubDocument;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.KR_DataMandatory;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.KDocument;
import un.nattrs.sharedUtils.ServerDate;

/**
 * Declares no fields, so every value it works with is read from the event source inside apply, and
 * the same instance can be applied to repeated events.
 */
public class R_Init_Document
        extends Rule
        implements C_T1 {
  public R_Init_Document() {
  }

  /**
   * Works entirely by side effects on the event source, which is cast to D_T1, so any other source
   * type fails with a ClassCastException before anything is changed. Several branches behave
   * differently for GUI_DOCUMENT_INIT and DOCUMENT_INIT, so the same operation can give different
   * field states depending on which event triggered the rule.
   */
  public void apply(KernelEvent e) {
    D_T1 doc = (D_T1) e.getSource();
    // Used only by the New branch, where it becomes both PTY/FRM/NBR and PTY/FRM/TOT, so a new
    // document starts at 1 of 1.
    int default_NbrOfItems = 1;
    // Stays null when the operation name is empty or when ServerDate construction or
    // initServerDate throws below.
    ServerDate s_date = null;

    // An empty operation name skips the date stamp. Any exception from ServerDate is swallowed, so
    // PTY/WDE then keeps whatever content it had.
    if (!"".equals(doc.getOperationClassName())) {
      try {
        s_date = new ServerDate();
        s_date.initServerDate(doc, e);
        doc.ds(PTY).de(WDE).tryToSetContent(s_date);
        doc.ds(PTY).de(WDE).changeOriginalContent();
      }
      catch (Exception e1) {}
    }

    // Default the unset flags to false
    if (doc.de(EXT).getContent() == null) {
      doc.de(EXT).tryToSetContent(false);
    }
    // Only null contents are replaced, so a flag that already holds true or false keeps its value.
    if (doc.ds(PTY).de(IsIM8Generated).getContent() == null) {
      doc.ds(PTY).de(IsIM8Generated).tryToSetContent(false);
    }
    if (doc.ds(PTY).de(BRK).getContent() == null) {
      doc.ds(PTY).de(BRK).tryToSetContent(false);
    }
    // Items are numbered from 1 to countDocuments() inclusive, the same indexing used by every
    // item loop in this rule. A document with no items skips the loop.
    KNumberedSubDataSet itmsds = (KNumberedSubDataSet)doc.ds(ITM);
    for (int i = 1; i <= itmsds.countDocuments(); i++) {
      DS_Itm itm = (DS_Itm)itmsds.getDocument(i);
      if (itm.ds(REM).de(WRT).getContent() == null) {
        itm.ds(REM).de(WRT).tryToSetContent(false);
      }
    }

    // Matching is exact and case sensitive, so "new" or " New" leaves val at 0 and the switch
    // sends it to default, which disables the whole document. "Direct Goods Arrival" maps to 4,
    // which also has no case of its own and so lands in default.
    int val = 0;
    if (doc.getOperationClassName().equals("New"))
      val = 1;
    else if (doc.getOperationClassName().equals("Modify Lodged"))
      val = 2;
    else if (doc.getOperationClassName().equals("Goods Arrival"))
      val = 3;
    else if (doc.getOperationClassName().equals("Direct Goods Arrival"))
      val = 4;
    else if (doc.getOperationClassName().equals("Undo Close"))
      val = 5;
    else if (doc.getOperationClassName().equals("Direct Conform Departed"))
      val = 6;
    else if (doc.getOperationClassName().equals("Direct Close Arrived"))
      val = 7;
    else if (doc.getOperationClassName().equals("Direct Close Conform"))
      val = 8;
    else if (doc.getOperationClassName().equals("Diversion"))
      val = 11;
    else if (doc.getOperationClassName().equals("Incident"))
      val = 12;
    else if (doc.getOperationClassName().equals(
            "Change Transportation / Transhipment"))
      val = 13;
    else if (doc.getOperationClassName().equals("Register"))
      val = 14;
    else if (doc.getOperationClassName().equals("Direct Cancel"))
      val = 15;
    else if (doc.getOperationClassName().equals("Direct Delete"))
      val = 16;
    else if (doc.getOperationClassName().equals("Direct Archive"))
      val = 17;
    else if (doc.getOperationClassName().equals("Control en route"))
      val = 18;
    else if (doc.getOperationClassName().equals("Modify Non Conform"))
      val = 19;
    else if (doc.getOperationClassName().equals("Close Non Conform"))
      val = 20;
    else if (doc.getOperationClassName().equals("Generated T1 from SAD"))
      val = 21;
    else if (doc.getOperationClassName().equals("Validate Departure"))
      val = 22;
    else if (doc.getOperationClassName().equals("Validate Arrival"))
      val = 23;
    else if (doc.getOperationClassName().equals("Close T1"))
      val = 24;

    // Get the customs office info for "New" and "Modify Lodged" and "Generate T1".
    boolean decBrkFlg = false;
    String default_CuoClear = null;
    // Only New (1), Modify Lodged (2) and Generated T1 from SAD (21) make this call. For every
    // other operation default_CuoClear stays null and decBrkFlg stays false.
    if ( (val == 1) || (val == 2) || (val == 21)) {
      TransactionEvent te = (TransactionEvent) doc.applyMiddleEvent(GET_USR_AUTHORIZED_CUOS,
              new DataSet());
      DataSet result = te.getResult();
      if (result != null) {
        // The first comma-separated entry becomes the default office: for example "A1, B2" splits
        // into "A1" and " B2", and the trimmed "A1" is kept.
        String usrAuthorizedCuos = result.de("User authorized customs offices").getString("").
                trim();
        if (!usrAuthorizedCuos.equals("")) {
          String[] value = usrAuthorizedCuos.split(",");
          if ( (value != null) && (value.length > 0))
            default_CuoClear = value[0].trim();
        }
        else {
          // An empty office list gives "" rather than null. A null result skips this block, so
          // default_CuoClear stays null and the New branch writes null into DPA/COD.
          default_CuoClear = "";
        }
        String decBrk = result.de("Declarant broker").getString("").trim();
        // Only the trimmed value "1" sets the broker flag. Any other value, or a missing value
        // read as "", leaves it false.
        if ("1".equals(decBrk)){
          decBrkFlg = true;
        }
      }
    }

    // All transactions
    doc.ds(PTY).ds(FRM).de(NBR).setEnabled(false);
    // FRM/NBR and FRM/TOT are disabled for every operation before the switch. The New branch still
    // writes values into them but never re-enables them.
    doc.ds(PTY).ds(FRM).de(TOT).setEnabled(false);
    switch (val) {
    case 1: // New Transaction
    {
      // Fills the departure office with the first authorized office found above.
      doc.ds(IDE).ds(CUO).ds(DPA).de(COD).setString(default_CuoClear);
      doc.ds(IDE).ds(CUO).ds(DPA).changeOriginalContent();

      doc.ds(PTY).ds(NBR).de(ITM).setInteger(1);
      doc.ds(PTY).ds(NBR).changeOriginalContent();

      // The reference year is taken from the server date stamped at the top of apply, not from the
      // client clock.
      Calendar cal = Calendar.getInstance();
      cal.setTime(s_date);
      int curYear = cal.get(Calendar.YEAR);
      doc.ds(DEC).ds(REF).de(YER).setInteger(curYear);
      doc.ds(DEC).ds(REF).de(YER).changeOriginalContent();

      doc.ds(IDE).ds(TYP).de(TRS).setString("T1");
      doc.ds(IDE).ds(TYP).de(TRS).changeOriginalContent();

      // Only a GUI_DOCUMENT_INIT event leaves getNormal() enabled. Other events disable it before
      // the specific fields below are switched back on.
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }

      doc.ds(PTY).de(FLW).setEnabled(true);
      doc.ds(PTY).de(FLW).setString("");
      doc.ds(PTY).de(FLW).changeOriginalContent();

      doc.ds(IDE).ds(TYP).de(PRC).setEnabled(true);
      doc.ds(CMP).ds(EXP).de(COD).setEnabled(true);
      doc.ds(CMP).ds(EXP).de(NAM).setEnabled(true);
      doc.ds(CMP).ds(CON).de(COD).setEnabled(true);
      doc.ds(CMP).ds(CON).de(NAM).setEnabled(true);
      doc.ds(GEN).ds(CTY).ds(EPT).de(COD).setEnabled(true);
      doc.ds(GEN).ds(CTY).ds(DES).de(COD).setEnabled(true);

      // Both counters start at default_NbrOfItems, that is 1.
      doc.ds(PTY).ds(FRM).de(NBR).setInteger(default_NbrOfItems);
      doc.ds(PTY).ds(FRM).de(NBR).changeOriginalContent();
      doc.ds(PTY).ds(FRM).de(TOT).setInteger(default_NbrOfItems);
      doc.ds(PTY).ds(FRM).de(TOT).changeOriginalContent();

      doc.ds(PTY).ds(NBR).de(LDL).setEnabled(true);

      doc.ds(IDE).ds(CUO).ds(TMP).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DPA).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(NAM).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(CTY).setEnabled(true);

      doc.ds(TPT).ds(MOT).ds(DPA).de(NAM).setEnabled(true);
      doc.ds(TPT).ds(MOT).ds(DPA).de(CTY).setEnabled(true);
      doc.ds(TPT).ds(MOT).ds(BRD).de(NAM).setEnabled(true);
      doc.ds(TPT).ds(MOT).ds(BRD).de(CTY).setEnabled(true);
      doc.ds(TPT).ds(MOT).ds(BRD).de(COD).setEnabled(true);
      doc.ds(TPT).de(CTF).setEnabled(true);
      doc.ds(TPT).de(CTF).tryToSetContent(false);
      doc.ds(TPT).de(CTF).changeOriginalContent();
      doc.ds(IN1).ds(CTF).de(FLG).tryToSetContent(false);
      doc.ds(IN1).ds(CTF).de(FLG).changeOriginalContent();
      doc.ds(IN2).ds(CTF).de(FLG).tryToSetContent(false);
      doc.ds(IN2).ds(CTF).de(FLG).changeOriginalContent();

      doc.ds(IDE).de(EXT).tryToSetContent(false);

      doc.ds(IDE).de(EXT).changeOriginalContent();
      doc.ds(IDE).de(NCF).tryToSetContent(false);

      doc.ds(IDE).de(NCF).changeOriginalContent();

      doc.ds(TPT).ds(LOP).de(COD).setEnabled(true);
      doc.ds(TPT).ds(LOP).de(NAM).setEnabled(true);

      doc.ds(TRS).ds(RSP).de(COD).setEnabled(true);
      doc.ds(TRS).ds(RSP).de(REP).setEnabled(true);

      // The declarant code and name are opened only when the code is blank, so a code already
      // present stays locked.
      if (doc.ds(DEC).de(COD).getString("").trim().equals(""))
      {
        doc.ds(DEC).de(COD).setEnabled(true);
        doc.ds(DEC).de(NAM).setEnabled(true);
      }
      doc.ds(DEC).ds(REF).setEnabled(true);
      doc.ds(DEC).ds(REF).de(NBR).setEnabled(true);
      doc.ds(TRS).ds(SGT).de(PLC).setEnabled(true);
      doc.ds(TRS).ds(SGT).de(DAT).setEnabled(true);
      // A non-broker user may edit the seal, control, limit date, COF and REP fields. For a broker
      // only REP is opened, and only while it is still blank.
      if (!decBrkFlg) {
        doc.ds(TRS).ds(SLS).de(NBR).setEnabled(true);
        doc.ds(TRS).ds(SLS).de(IDE).setEnabled(true);
        doc.ds(TRS).de(CTL).setEnabled(true);
        doc.ds(TRS).ds(LIM).de(DAT).setEnabled(true);
        doc.ds(TRS).de(COF).setEnabled(true);
        doc.ds(DEC).de(REP).setEnabled(true);
      } else {
        if ("".equals(doc.ds(DEC).de(REP).getString("").trim())) {
          doc.ds(DEC).de(REP).setEnabled(true);
        }
      }
      doc.ds(FIN).ds(GAR).de(COD).setString("");
      doc.ds(FIN).ds(GAR).de(COD).changeOriginalContent();
      // The comparison ignores case, so "y" also counts. A missing property is not "Y", so the
      // guarantee fields stay disabled.
      if ("Y".equalsIgnoreCase(GlobalConfigUtilities.getProperty(
              "Client.AW.GtyStd.T1ManCap"))){
        doc.ds(FIN).ds(GAR).de(COD).setEnabled(true);
        doc.ds(FIN).ds(GAR).de(AMT).setEnabled(true);
        doc.ds(FIN).ds(GAR).de(CTY).setEnabled(true);
      } else {
        doc.ds(FIN).ds(GAR).de(COD).setEnabled(false);
        doc.ds(FIN).ds(GAR).de(AMT).setEnabled(false);
        doc.ds(FIN).ds(GAR).de(CTY).setEnabled(false);
      }
      doc.ds(IMG).de(DC1).setEnabled(true);
      doc.ds(IMG).de(DC2).setEnabled(true);
      doc.ds(IMG).de(DC3).setEnabled(true);
      doc.ds(IMG).de(DC4).setEnabled(true);
      doc.ds(IMG).de(SIL).setEnabled(true);
            doc.ds(IMG).de(NI1).setEnabled(true);
            doc.ds(IMG).de(NI2).setEnabled(true);

      doc.ds(IMG).de(DR1).setEnabled(true);
      doc.ds(IMG).de(DR2).setEnabled(true);
          // The user name goes into DEC/REP for a broker and into TRS/COF otherwise. A null result
          // or a missing "Username" element leaves both untouched.
          TransactionEvent te = (TransactionEvent) doc.applyMiddleEvent(GET_USER_NAME, new DataSet());
          DataSet result = te.getResult();
          if ( result != null && result.de("Username") != null ) {
            String username = result.de("Username").getString("").trim();
        if(decBrkFlg){
          doc.ds(DEC).de(REP).setString(username);
          doc.ds(DEC).de(REP).changeOriginalContent();
        } else {
          doc.ds(TRS).de(COF).setString(username);
          doc.ds(TRS).de(COF).changeOriginalContent();
        }
      }

      doc.ds(TRP).ds(ITY).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(CTY).setString("");
      // The itinerary country comes from the ".AW.CountryCode" global property, and the
      // destination office country is cleared.
      doc.ds(TRP).ds(ITY).de(CTY).setString(GlobalConfigUtilities.getProperty(".AW.CountryCode"));
      break;
    }
    case 2: //Modify Lodged
    {
      // Modify Lodged keeps the document editable but locks office, reference, identity and
      // arrival fields that must not change after lodgement.
      doc.ds(IDE).ds(CUO).ds(DPA).de(COD).setEnabled(false);

      doc.ds(DEC).ds(REF).de(YER).setEnabled(false);
      doc.ds(DEC).ds(REF).de(NBR).setEnabled(false);

      doc.ds(TRS).ds(RSP).de(COD).setEnabled(false);
      // A broker's representative is locked only when it already holds a value. A blank one stays
      // editable.
      if (decBrkFlg && !"".equals(doc.ds(DEC).de(REP).getString("").trim())) {
        doc.ds(DEC).de(REP).setEnabled(false);
      }

      KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) doc.ds(ITM);
      // CTF is read with "false" as the fallback, so only the exact string "true" enables CT1 and
      // CT2 on every item. Any other value disables them.
      if (doc.ds(TPT).de(CTF).getString("false").equals("true")) {
        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          itm.ds(GDS).ds(CTN).de(CT1).setEnabled(true);
          itm.ds(GDS).ds(CTN).de(CT2).setEnabled(true);
        }
      } else {
        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          itm.ds(GDS).ds(CTN).de(CT1).setEnabled(false);
          itm.ds(GDS).ds(CTN).de(CT2).setEnabled(false);
        }

      }

      // Each name field is locked once its code is filled. With a blank code its enabled state is
      // not touched here.
      if (!doc.ds(CMP).ds(EXP).de(COD).getString("").trim().equals(""))
        doc.ds(CMP).ds(EXP).de(NAM).setEnabled(false);
      if (!doc.ds(CMP).ds(CON).de(COD).getString("").trim().equals(""))
        doc.ds(CMP).ds(CON).de(NAM).setEnabled(false);
      if (!doc.ds(DEC).de(COD).getString("").trim().equals(""))
        doc.ds(DEC).de(NAM).setEnabled(false);

      doc.ds(GEN).ds(CTY).ds(EPT).de(NAM).setEnabled(false);
      doc.ds(GEN).ds(CTY).ds(DES).de(NAM).setEnabled(false);

      doc.ds(IDE).ds(CUO).ds(DPA).de(NAM).setEnabled(false);
      doc.ds(TRS).ds(RSP).de(NAM).setEnabled(false);
          doc.ds(IDE).ds(TYP).de(TRS).setEnabled(false);
      doc.ds(IDE).ds(REG).de(NBR).setEnabled(false);
          doc.ds(IDE).ds(REG).de(SER).setEnabled(false);
      doc.ds(IDE).ds(REG).de(DAT).setEnabled(false);
      doc.ds(IDE).ds(AST).de(NBR).setEnabled(false);
          doc.ds(IDE).ds(AST).de(SER).setEnabled(false);
      doc.ds(IDE).ds(AST).de(DAT).setEnabled(false);

      doc.ds(IDE).ds(ARR).de(DAT).setEnabled(false);
      doc.ds(IDE).ds(ARR).de(EXM).setEnabled(false);
      doc.ds(IDE).ds(ARR).de(RMK).setEnabled(false);
      doc.ds(TRS).de(INC).setEnabled(false);

      // The IN1 and IN2 transhipment groups are disabled as whole groups.
      doc.ds(IN1).setEnabled(false);
      doc.ds(IN2).setEnabled(false);
      doc.ds(PTY).ds(NBR).de(PCK).setEnabled(false);

          break;
    }
    case 3: // Goods Arrival
    {
      // Goods Arrival opens only the arrival date, examination and remarks fields, and the date
      // becomes mandatory on DATA_VERIFY.
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }
      doc.ds(IDE).ds(ARR).de(DAT).setEnabled(true);
      doc.ds(IDE).ds(ARR).de(DAT).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);
      doc.ds(IDE).ds(ARR).de(EXM).setEnabled(true);
      doc.ds(IDE).ds(ARR).de(RMK).setEnabled(true);
      break;
    }
    case 5: // Undo Close
    {
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }
      // Undo Close empties the arrival, AST and TER values, resets AST/NBR to 0 and NCF to false,
      // recording each emptied value through changeOriginalContent().
      doc.ds(IDE).ds(ARR).de(DAT).tryToSetContent(null);
      doc.ds(IDE).ds(ARR).de(DAT).changeOriginalContent();
      doc.ds(IDE).ds(ARR).de(EXM).setString("");
      doc.ds(IDE).ds(ARR).de(EXM).changeOriginalContent();
      doc.ds(IDE).ds(ARR).de(RMK).setString("");
      doc.ds(IDE).ds(ARR).de(RMK).changeOriginalContent();
      doc.ds(IDE).ds(AST).de(SER).setString("");
      doc.ds(IDE).ds(AST).de(SER).changeOriginalContent();

      doc.ds(IDE).ds(AST).de(DAT).tryToSetContent(null);
      doc.ds(IDE).ds(AST).de(DAT).changeOriginalContent();

      doc.ds(IDE).ds(TER).de(DAT).tryToSetContent(null);
      doc.ds(IDE).ds(TER).de(DAT).changeOriginalContent();

      doc.ds(IDE).ds(AST).de(NBR).setInteger(0);
      doc.ds(IDE).ds(AST).de(NBR).changeOriginalContent();

      doc.ds(IDE).de(NCF).tryToSetContent(false);

      doc.ds(IDE).de(NCF).changeOriginalContent();

      doc.ds(TRS).de(INC).setEnabled(true);

          doc.ds(IDE).ds(CUO).ds(DES).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(NAM).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(CTY).setEnabled(true);
      // This mandatory check is tied to DATA_CHANGED, unlike the DATA_VERIFY checks used elsewhere
      // in this rule.
      doc.ds(IDE).ds(CUO).ds(DES).de(COD).addRule(
         KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_CHANGED);

      // The incident text is emptied and then required on DATA_VERIFY, so the user must enter a
      // new one.
      doc.ds(TRS).de(INC).tryToSetContent(null);
      doc.ds(TRS).de(INC).changeOriginalContent();
      doc.ds(TRS).de(INC).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);

      doc.ds(TRP).ds(ITY).de(COD).setEnabled(true);
      break;
    }
    case 6: // Direct Conform Departed
    {
      // Unlike the New branch, these values are set without changeOriginalContent(). The
      // ServerDate here is outside any try, so an exception from it propagates out of apply.
      doc.ds(IDE).ds(ARR).de(EXM).setString("CONFORM OK");
      doc.ds(IDE).de(NCF).tryToSetContent(false);
      s_date = new ServerDate();
      s_date.initServerDate(doc, e);
      doc.ds(IDE).ds(ARR).de(DAT).tryToSetContent(s_date);
      break;
    }
    case 7: // Direct Close Arrived
    {
      // Same examination text and NCF as Direct Conform Departed, but no arrival date is written.
      doc.ds(IDE).ds(ARR).de(EXM).setString("CONFORM OK");
      doc.ds(IDE).de(NCF).tryToSetContent(false);
      break;
    }
    case 8: {
      // Stamps the TER date with the server date. As in case 6, any exception here is not caught.
      s_date = new ServerDate();
      s_date.initServerDate(doc, e);
      doc.ds(IDE).ds(TER).de(DAT).tryToSetContent(s_date);
      doc.ds(IDE).de(NCF).tryToSetContent(false);
      break;
    }
    case 10: {
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }

      doc.ds(IDE).ds(ARR).de(EXM).setEnabled(true);
      doc.ds(IDE).ds(ARR).de(RMK).setEnabled(true);
      doc.ds(IDE).ds(ARR).de(EXM).addRule(KR_DataMandatory.sharedInstance(),
                                          KernelEventConstants.DATA_VERIFY);
      if ("Departed".equals(doc.getDocumentStatus()))  { // only for Departed T1s
         doc.ds(IDE).ds(ARR).de(DAT).setEnabled(true);
         doc.ds(IDE).ds(ARR).de(DAT).addRule(KR_DataMandatory.sharedInstance(),
                                             KernelEventConstants.DATA_VERIFY);
      }
      break;
    }
    case 11: // Diversion
    {
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }
      // The current destination office code is copied into TMP before the destination fields are
      // opened for editing, so the previous value stays available after the user changes it.
      doc.ds(TMP).ds(CUO).ds(DES).de(COD).copyFrom(doc.ds(
              IDE).ds(CUO).ds(DES).de(COD));

      doc.ds(IDE).ds(CUO).ds(DES).de(COD).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(NAM).setEnabled(true);
      doc.ds(IDE).ds(CUO).ds(DES).de(CTY).setEnabled(true);

      doc.ds(TRP).ds(ITY).de(COD).setEnabled(true);
      break;
    }
    case 12: // Incident
    {
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
      }
      // The incident field is opened and made mandatory only when it is still blank. An existing
      // incident stays as it is.
      String incident = doc.ds(TRS).de(INC).getString("").trim();
      if (incident.equals("")) {
        doc.ds(TRS).de(INC).setEnabled(true);
        doc.ds(TRS).de(INC).addRule(KR_DataMandatory.sharedInstance(),
                                    KernelEventConstants.DATA_VERIFY);
      }
      break;
    }
    case 13: // Transportation/Transhipment
    { if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        // For any event other than GUI_DOCUMENT_INIT this break ends the case after disabling
        // getNormal(), so the transhipment setup below runs only on GUI_DOCUMENT_INIT.
        doc.getNormal().setEnabled(false);
        break;
      }
      String in1Cty = doc.ds(IN1).de(CTY).getString("").trim();
      String in2Cty = doc.ds(IN2).de(CTY).getString("").trim();

      // if both transhipments has been done
      boolean doneTwice = in1Cty.length() > 0 && in2Cty.length() > 0;
  
      // Picks the first transhipment group whose country is blank. For example, IN1 blank gives
      // IN1, IN1 set with IN2 blank gives IN2, and both set gives null. doneTwice is true only in
      // that last case.
      String transhipment = (in1Cty.equals("")) ? IN1 : ((in2Cty.equals("")) ? IN2 : null);
      // first time
      if (transhipment != null){
        setTranshipmentFieldStates(transhipment, doc);
      } else {
        // Both IN1 and IN2 used, reset IN1 fields, work on IN1 
        transhipment = IN1;
        // When both groups are used, IN1 is reused: its states and mandatory checks are set first,
        // then its nine values are set to null.
        setTranshipmentFieldStates(transhipment, doc);
        
        doc.ds(transhipment).ds(MOT).de(NAM).tryToSetContent(null);
        doc.ds(transhipment).ds(MOT).de(CTY).tryToSetContent(null);
        doc.ds(transhipment).ds(CTF).de(FLG).tryToSetContent(null);
        doc.ds(transhipment).ds(CTF).de(IDE).tryToSetContent(null);
        doc.ds(transhipment).ds(SLS).de(NBR).tryToSetContent(null);
        doc.ds(transhipment).ds(SLS).de(IDE).tryToSetContent(null);
        doc.ds(transhipment).de(DAT).tryToSetContent(null);
        doc.ds(transhipment).de(PLC).tryToSetContent(null);
        doc.ds(transhipment).de(CTY).tryToSetContent(null);
      }
      // doneTwice was computed before IN1 was cleared, so the image fields and DEC/REP are opened
      // only when at most one group had a country at the start of this init.
      if (!doneTwice)
      {
        doc.ds(IMG).de(DC1).setEnabled(true);
        doc.ds(IMG).de(DC2).setEnabled(true);
        doc.ds(IMG).de(DC3).setEnabled(true);
        doc.ds(IMG).de(DC4).setEnabled(true);
        doc.ds(IMG).de(SIL).setEnabled(true);
        doc.ds(IMG).de(DR1).setEnabled(true);
        doc.ds(IMG).de(DR2).setEnabled(true);
        doc.ds(DEC).de(REP).setEnabled(true);
      }
      break;
    }

    case 14: // Register
      // Register disables getNormal() whatever the event type and opens no fields.
      doc.getNormal().setEnabled(false);
      break;

    case 18: // Control En Route
    {
      // Sets TMP/FLG to 0 and locks CT1 and CT2 on every item, whatever the CTF value.
      doc.ds(TMP).de(FLG).setInteger(0);
      doc.getNormal().setEnabled(false);

      KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) doc.ds(ITM);
      for (int i = 1; i <= itm_sds.countDocuments(); i++) {
        DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
        itm.ds(GDS).ds(CTN).de(CT1).setEnabled(false);
        itm.ds(GDS).ds(CTN).de(CT2).setEnabled(false);
      }
      break;
    }

    case 19: //Modify Non Conform
    {
      // Only events other than GUI_DOCUMENT_INIT clear, open and require the remarks. A
      // GUI_DOCUMENT_INIT event changes nothing in this case.
      if (e.getID() != KernelEventConstants.GUI_DOCUMENT_INIT.getID()) {
        doc.getNormal().setEnabled(false);
        doc.ds(IDE).ds(ARR).de(RMK).tryToSetContent(null);
        doc.ds(IDE).ds(ARR).de(RMK).changeOriginalContent();
        doc.ds(IDE).ds(ARR).de(RMK).setEnabled(true);
        doc.ds(IDE).ds(ARR).de(RMK).addRule(KR_DataMandatory.sharedInstance(),
                                            KernelEventConstants.DATA_VERIFY);
      }
      break;
    }

    // Direct Cancel, Direct Delete, Direct Archive and any other operation
    default: doc.setEnabled(false);
      break;

    // Case labels after default still match by value, and default's break keeps it from running
    // into this case. Besides Direct Cancel, Delete and Archive, default also receives val 0
    // (unmatched name) and 4 (Direct Goods Arrival).
    case 20: //Close Non Conform
    {
      // The CT1/CT2 rule matches Modify Lodged: only a CTF of exactly "true" enables them.
      KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) doc.ds(ITM);
      if (doc.ds(TPT).de(CTF).getString("false").equals("true")) {
        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          itm.ds(GDS).ds(CTN).de(CT1).setEnabled(true);
          itm.ds(GDS).ds(CTN).de(CT2).setEnabled(true);
        }
      } else {
        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          itm.ds(GDS).ds(CTN).de(CT1).setEnabled(false);
          itm.ds(GDS).ds(CTN).de(CT2).setEnabled(false);
        }
      }

      if (!doc.ds(CMP).ds(EXP).de(COD).getString("").trim().equals(""))
        doc.ds(CMP).ds(EXP).de(NAM).setEnabled(false);
      if (!doc.ds(CMP).ds(CON).de(COD).getString("").trim().equals(""))
        doc.ds(CMP).ds(CON).de(NAM).setEnabled(false);
      if (!doc.ds(DEC).de(COD).getString("").trim().equals(""))
        doc.ds(DEC).de(NAM).setEnabled(false);
      // Close Non Conform also locks the seal, control, limit date, COF and responsible-name
      // fields, which Modify Lodged leaves as they are.
      doc.ds(TRS).ds(SLS).de(NBR).setEnabled(false);
      doc.ds(TRS).ds(SLS).de(IDE).setEnabled(false);
      doc.ds(TRS).de(CTL).setEnabled(false);
      doc.ds(TRS).ds(LIM).de(DAT).setEnabled(false);
      doc.ds(TRS).de(COF).setEnabled(false);
      doc.ds(TRS).ds(RSP).de(NAM).setEnabled(false);
      doc.ds(GEN).ds(CTY).ds(EPT).de(NAM).setEnabled(false);
      doc.ds(GEN).ds(CTY).ds(DES).de(NAM).setEnabled(false);
      doc.ds(IDE).ds(CUO).ds(DPA).de(COD).setEnabled(false);
      doc.ds(IDE).ds(CUO).ds(DPA).de(NAM).setEnabled(false);
      doc.ds(IDE).ds(TYP).de(TRS).setEnabled(false);
      doc.ds(IDE).ds(REG).de(NBR).setEnabled(false);
      doc.ds(IDE).ds(REG).de(SER).setEnabled(false);
      doc.ds(IDE).ds(REG).de(DAT).setEnabled(false);

      doc.ds(IDE).ds(AST).de(NBR).setEnabled(false);
      doc.ds(IDE).ds(AST).de(SER).setEnabled(false);
      doc.ds(IDE).ds(AST).de(DAT).setEnabled(false);
      doc.ds(IDE).ds(ARR).de(DAT).setEnabled(false);
      doc.ds(IDE).ds(ARR).de(EXM).setEnabled(false);
      doc.ds(IDE).ds(ARR).de(RMK).setEnabled(false);
      doc.ds(TRS).de(INC).setEnabled(false);

      doc.ds(IN1).setEnabled(false);
      doc.ds(IN2).setEnabled(false);
      doc.ds(PTY).ds(NBR).de(PCK).setEnabled(false);
      doc.ds(DEC).ds(REF).de(NBR).setEnabled(false);
      break;
    }

    case 21: // Generated T1 from SAD
    {
      // For a T1 generated from SAD the RGD and REG groups are locked as whole groups.
      doc.ds(IDE).ds(RGD).setEnabled(false);
      doc.ds(IDE).ds(REG).setEnabled(false);

      KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) doc.ds(ITM);
      if (doc.ds(TPT).de(CTF).getString("false").equals("true")) {

        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          // With CTF "true", each item's container group is editable only when the client property
          // ".AW.DecStd.BICCheck" is exactly "N". The property is read once per item, but every
          // item gets the same outcome.
          if ("N".equals(Document.getClientProperty(".AW.DecStd.BICCheck"))) {
            itm.ds(GDS).ds(CTN).setEnabled(true);
          } else {
            itm.ds(GDS).ds(CTN).setEnabled(false);
          }
        }
      } else {
        for (int i = 1; i <= itm_sds.countDocuments(); i++) {
          DS_Itm itm = (DS_Itm) itm_sds.getDocument(i);
          itm.ds(GDS).ds(CTN).setEnabled(false);
        }
      }

      doc.ds(IDE).ds(AST).setEnabled(false);
      doc.ds(IDE).ds(ARR).setEnabled(false);
      doc.ds(TRS).de(INC).setEnabled(false);
      doc.ds(IN1).setEnabled(false);
      doc.ds(IN2).setEnabled(false);
      doc.ds(IDE).ds(TYP).de(TRS).setEnabled(false);
      doc.ds(IDE).ds(CUO).ds(DPA).setEnabled(false);
      doc.ds(IDE).ds(CUO).ds(DES).setEnabled(false);
      doc.ds(DEC).ds(REF).setEnabled(false);
      doc.ds(DEC).de(COD).setEnabled(false);
      doc.ds(DEC).de(NAM).setEnabled(false);
      doc.ds(CMP).ds(EXP).setEnabled(false);

      // The numbers of items/packages cannot be changed
      doc.ds(PTY).ds(NBR).de(ITM).setEnabled(false);
      doc.ds(PTY).ds(NBR).de(PCK).setEnabled(false);
      doc.ds(CMP).ds(CON).setEnabled(false);

      // The export and destination country groups are editable only while their code is blank. A
      // filled code locks the whole group.
      if (doc.ds(GEN).ds(CTY).ds(EPT).de(COD).getString("").trim().equals(""))
        doc.ds(GEN).ds(CTY).ds(EPT).setEnabled(true);
      else
        doc.ds(GEN).ds(CTY).ds(EPT).setEnabled(false);

      if (doc.ds(GEN).ds(CTY).ds(DES).de(COD).getString("").trim().equals(""))
        doc.ds(GEN).ds(CTY).ds(DES).setEnabled(true);
      else
        doc.ds(GEN).ds(CTY).ds(DES).setEnabled(false);
      doc.ds(TPT).ds(MOT).setEnabled(false);
      doc.ds(TPT).de(CTF).setEnabled(false);
      doc.ds(TPT).ds(LOP).de(COD).setEnabled(false);
      doc.ds(TPT).ds(LOP).de(NAM).setEnabled(false);

      // The guarantee code is emptied, left editable and made mandatory below, while the amount is
      // locked.
      doc.ds(FIN).ds(GAR).de(COD).setEnabled(true);
      doc.ds(FIN).ds(GAR).de(COD).setString("");
      doc.ds(FIN).ds(GAR).de(COD).changeOriginalContent();
      doc.ds(FIN).ds(GAR).de(AMT).setEnabled(false);
      doc.ds(FIN).ds(GAR).de(CTY).setEnabled(true);

      // Control, seal number and seal identity become mandatory on DATA_VERIFY, although this
      // branch itself does not enable them.
      doc.ds(TRS).de(CTL).addRule(KR_DataMandatory.sharedInstance(),
                                  KernelEventConstants.DATA_VERIFY);
      doc.ds(TRS).ds(SLS).de(NBR).addRule(KR_DataMandatory.sharedInstance(),
                                          KernelEventConstants.DATA_VERIFY);
      doc.ds(TRS).ds(SLS).de(IDE).addRule(KR_DataMandatory.sharedInstance(),
              KernelEventConstants.DATA_VERIFY);
      doc.ds(FIN).ds(GAR).de(COD).addRule(KR_DataMandatory.sharedInstance(),
                                          KernelEventConstants.DATA_VERIFY);

      doc.ds(TRP).ds(ITY).de(COD).setEnabled(true);
          doc.ds(IDE).ds(CUO).ds(DES).de(CTY).setString("");
          doc.ds(TRP).ds(ITY).de(CTY).setString(GlobalConfigUtilities.getProperty(".AW.CountryCode"));

          break;
    }

    case 22: // Validate Departure
    {
         // Runs only for DOCUMENT_INIT, not GUI_DOCUMENT_INIT. The whole document is disabled
         // first, so only the fields re-enabled below stay editable.
         if ( e.getID() == KernelEventConstants.DOCUMENT_INIT.getID() ) {
        doc.setEnabled(false);
        doc.ds(TRS).ds(LIM).de(DAT).setEnabled(true);
        doc.ds(TRS).ds(LIM).de(DAT).addRule(KR_DataMandatory.sharedInstance(),
                                            KernelEventConstants.DATA_VERIFY);

        doc.ds(TRS).ds(SLS).de(NBR).setEnabled(true);
        doc.ds(TRS).ds(SLS).de(IDE).setEnabled(true);
        doc.ds(TRS).de(CTL).setEnabled(true);
        doc.ds(TRS).de(COF).setEnabled(true);
        doc.ds(TRS).de(CTL).addRule(KR_DataMandatory.sharedInstance(),
                                    KernelEventConstants.DATA_VERIFY);
        doc.ds(TRS).ds(SLS).de(NBR).addRule(KR_DataMandatory.sharedInstance(),
                                            KernelEventConstants.DATA_VERIFY);
        doc.ds(TRS).ds(SLS).de(IDE).addRule(KR_DataMandatory.sharedInstance(),
                KernelEventConstants.DATA_VERIFY);
            doc.ds(IMG).de(DC1).setEnabled(true);
            doc.ds(IMG).de(DC2).setEnabled(true);
            doc.ds(IMG).de(DC3).setEnabled(true);
            doc.ds(IMG).de(DC4).setEnabled(true);
            doc.ds(IMG).de(SIL).setEnabled(true);
            doc.ds(IMG).de(DR1).setEnabled(true);
            doc.ds(IMG).de(DR2).setEnabled(true);
            doc.ds(DEC).de(REP).setEnabled(true);
        doc.ds(IMG).de(NI1).setEnabled(true);

        KNumberedSubDataSet items = (KNumberedSubDataSet)doc.ds(ITM);
        SubDocument subDoc = null;
        DataSet att = null;
        // Each item's ATT group is reached by string names, and the REF element of AT1 to AT4 is
        // enabled. No items means no attachment fields are touched.
        for(int rank=1; rank <= items.countDocuments();rank++) {
          subDoc = items.getDocument(rank);
            att = subDoc.ds("ATT");
            // Enable each attachment reference field
            att.ds("AT1").de("REF").setEnabled(true);
            att.ds("AT2").de("REF").setEnabled(true);
            att.ds("AT3").de("REF").setEnabled(true);
            att.ds("AT4").de("REF").setEnabled(true);
        }


            // Unlike the New branch, the user name always goes to TRS/COF here, whatever the
            // broker flag.
            TransactionEvent te = (TransactionEvent) doc.applyMiddleEvent(GET_USER_NAME,
                    new DataSet());
            DataSet result = te.getResult();
            if (result != null && result.de("Username") != null) {
                String username = result.de("Username").getString("").
                        trim();
                doc.ds(TRS).de(COF).setString(username);
                doc.ds(TRS).de(COF).changeOriginalContent();

            }
            // A failure creating or initializing the server date is swallowed, leaving the
            // departure date unchanged.
            try {
                s_date = new ServerDate();
                s_date.initServerDate(doc,e);
                doc.ds(IDE).ds(CUO).ds(DPA).de(DAT).tryToSetContent(s_date);
                doc.ds(IDE).ds(CUO).ds(DPA).de(DAT).changeOriginalContent();
            } catch (Exception e1) {
            }
        }
        break;
        }

        case 23: // Validate Arrival
        { if ( e.getID() == KernelEventConstants.DOCUMENT_INIT.getID() ) {
                // Validate Arrival, again only on DOCUMENT_INIT, leaves examination and remarks as
                // the only required edits, plus the NI2 image field.
                doc.setEnabled(false);
                doc.ds(IDE).ds(ARR).de(EXM).setEnabled(true);
                doc.ds(IDE).ds(ARR).de(RMK).setEnabled(true);
                doc.ds(IDE).ds(ARR).de(EXM).addRule(KR_DataMandatory.sharedInstance(),
                        KernelEventConstants.DATA_VERIFY);
                doc.ds(IDE).ds(ARR).de(RMK).addRule(KR_DataMandatory.sharedInstance(),
                        KernelEventConstants.DATA_VERIFY);
                doc.ds(IMG).de(NI2).setEnabled(true);
            }
            break;
        }

        case 24: // Close T1
        { if ( e.getID() == KernelEventConstants.DOCUMENT_INIT.getID() ) {
                doc.setEnabled(false);
                // Each arrival field is opened and made mandatory only when its content is null.
                // Fields that already hold a value stay locked by the setEnabled(false) above.
                if (doc.ds(IDE).ds(ARR).de(EXM).getContent() == null) {
                    doc.ds(IDE).ds(ARR).de(EXM).setEnabled(true);
                    doc.ds(IDE).ds(ARR).de(EXM).addRule(KR_DataMandatory.sharedInstance(),
                            KernelEventConstants.DATA_VERIFY);
                }
                if (doc.ds(IDE).ds(ARR).de(RMK).getContent() == null) {
                    doc.ds(IDE).ds(ARR).de(RMK).setEnabled(true);
                    doc.ds(IDE).ds(ARR).de(RMK).addRule(KR_DataMandatory.sharedInstance(),
                            KernelEventConstants.DATA_VERIFY);
                }
                if (doc.ds(IDE).ds(ARR).de(DAT).getContent() == null) {
                    doc.ds(IDE).ds(ARR).de(DAT).setEnabled(true);
                    doc.ds(IDE).ds(ARR).de(DAT).addRule(KR_DataMandatory.sharedInstance(),
                            KernelEventConstants.DATA_VERIFY);
                }
            }
            break;
        }

        //End of switch
    }

    // Item NB and DEC/REF/YER always disabled
    doc.ds(PTY).ds(NBR).de(ITM).setEnabled(false);
    // The switch has ended, including case 13's early break, so these two stay disabled whatever a
    // branch enabled before.
    doc.ds(DEC).ds(REF).de(YER).setEnabled(false);
  }

    /**
     * Opens every field of the given transhipment group (IN1 or IN2). It makes mean-of-transport
     * name and country, place and country mandatory on DATA_VERIFY, while the CTF, seal and date
     * fields are only enabled. It is called once per transhipment init, and it adds each rule
     * again on every call.
     */
    private void setTranshipmentFieldStates(String transhipment, KDocument doc) {
        doc.ds(transhipment).ds(MOT).de(NAM).setEnabled(true);
        doc.ds(transhipment).ds(MOT).de(NAM).addRule(KR_DataMandatory.sharedInstance(),
                KernelEventConstants.DATA_VERIFY);
        doc.ds(transhipment).ds(MOT).de(CTY).setEnabled(true);
        doc.ds(transhipment).ds(MOT).de(CTY).addRule(KR_DataMandatory.sharedInstance(),
                KernelEventConstants.DATA_VERIFY);

        doc.ds(transhipment).ds(CTF).de(FLG).setEnabled(true);
        doc.ds(transhipment).ds(CTF).de(IDE).setEnabled(true);
        doc.ds(transhipment).ds(SLS).de(NBR).setEnabled(true);
        doc.ds(transhipment).ds(SLS).de(IDE).setEnabled(true);
        doc.ds(transhipment).de(DAT).setEnabled(true);
        doc.ds(transhipment).de(PLC).setEnabled(true);
        doc.ds(transhipment).de(PLC).addRule(KR_DataMandatory.sharedInstance(),
                KernelEventConstants.DATA_VERIFY);
        doc.ds(transhipment).de(CTY).setEnabled(true);
        doc.ds(transhipment).de(CTY).addRule(KR_DataMandatory.sharedInstance(),
                KernelEventConstants.DATA_VERIFY);
    }

  }
