/*
 * Types values into a T1 opened under New and checks how each one is looked up, checked against
 * the user's offices and stored keys, and weighed against the principal's guarantee account. Every
 * test starts from a fresh console opened in the Before method, and some reopen under another
 * operation class, or on the stored T1 from stubs/data, to show how the checks change. The class
 * implements C_T1 so its message constants can be used without qualification. One test runs inside
 * a DataCopy whose settings file has been edited, and it must reopen the document so that the
 * copied settings are read.
 */
package un.nattrs.t1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import so.kernel.client.Console;
import so.kernel.core.DataField;

import un.nattrs.DataCopy;

public class T1DataEntryTest implements C_T1 {

  /**
   * Assigned anew before each test, so no document or typed value passes from one test to the
   * next.
   */
  private Console c;

  @Before
  public void open() {
    c = new Console();
    c.execute("open un.nattrs.t1.D_T1 New");
  }

  /**
   * The value is appended without quotes, so callers must quote any value that contains spaces.
   */
  private void set(String path, String value) {
    c.execute("set " + path + " " + value);
  }

  private DataField f(String path) {
    return (DataField) c.document().find(path);
  }

  private String val(String path) {
    return f(path).getContentString();
  }

  private List<String> errs(String path) {
    return f(path).getErrors();
  }

  @Test
  public void fillsPartiesAndOfficesFromTheServer() {
    set("CMP.EXP.COD", "M001");
    // Each code fills its name field from the server's tables as it is typed.
    assertEquals("Sahel Cotton Traders", val("CMP.EXP.NAM"));
    set("CMP.CON.COD", "M009");
    assertEquals("", val("CMP.CON.NAM"));
    assertEquals(List.of("Unknown code M009"), errs("CMP.CON.COD"));
    set("DEC.COD", "D200");
    assertEquals("Mungo Forwarding", val("DEC.NAM"));
    set("DEC.COD", "M001");
    assertEquals("", val("DEC.NAM"));
    assertEquals(List.of("Unknown code M001"), errs("DEC.COD"));
    set("TRS.RSP.COD", "P600");
    assertEquals("Benoue Transit", val("TRS.RSP.NAM"));
    set("TRS.RSP.COD", "D100");
    assertEquals("", val("TRS.RSP.NAM"));
    assertEquals(List.of("Unknown code D100"), errs("TRS.RSP.COD"));
    set("IDE.CUO.DPA.COD", "CMDLA");
    set("IDE.CUO.DES.COD", "CMYAO");
    set("GEN.CTY.EPT.COD", "CM");
    set("TPT.LOP.COD", "CMDLAQ1");
    // Offices, country and place of loading are looked up the same way, and the four names are
    // compared together.
    assertEquals("Douala Port|Yaounde Centre|Cameroon|Douala Quay 1", String.join("|",
        val("IDE.CUO.DPA.NAM"), val("IDE.CUO.DES.NAM"), val("GEN.CTY.EPT.NAM"), val("TPT.LOP.NAM")));
    assertEquals(List.of(), errs("IDE.CUO.DPA.COD"));
    assertEquals(List.of(), errs("IDE.CUO.DES.COD"));
    // the company table is read at the document's date
    set("PTY.WDE", "01/03/2012");
    set("CMP.CON.COD", "M009");
    // With PTY.WDE moved back, M009, refused above, is found and its name filled.
    assertEquals("Closed Trading House", val("CMP.CON.NAM"));
  }

  /** The user's offices: the departure's checked at departure, the destination's at arrival. */
  @Test
  public void officeOfTheOperationOutsideTheUsersIsRefusedAndBothWarned() {
    set("IDE.CUO.DPA.COD", "CMGAR");
    // Under New the departure office must be one of the user's, so CMGAR is refused at once while
    // the destination CMKSS passes.
    assertEquals(List.of(AUTHORIZATION_ERROR_MESSAGE_DPA + "CMGAR"), errs("IDE.CUO.DPA.COD"));
    set("IDE.CUO.DES.COD", "CMKSS");
    assertEquals(List.of(), errs("IDE.CUO.DES.COD"));
    set("PTY.FLW", "D");
    // Setting the flow to D puts warnings for both offices on PTY.FLW, departure first and
    // destination second.
    assertEquals(List.of(AUTHORIZATION_WARNING_MESSAGE_DPA + "CMGAR", AUTHORIZATION_WARNING_MESSAGE_DES + "CMKSS"),
        errs("PTY.FLW"));
    set("IDE.CUO.DES.COD", "CMYAO");
    set("PTY.FLW", "D");
    assertEquals(List.of(), errs("PTY.FLW"));

    // Under Goods Arrival the check moves to the destination: CMGAR passes as departure, while
    // CMKSS is refused as destination.
    c.execute("open un.nattrs.t1.D_T1 \"Goods Arrival\"");
    set("IDE.CUO.DPA.COD", "CMGAR");
    set("IDE.CUO.DES.COD", "CMKSS");
    assertEquals(List.of(), errs("IDE.CUO.DPA.COD"));
    assertEquals(List.of(AUTHORIZATION_ERROR_MESSAGE_DES + "CMKSS"), errs("IDE.CUO.DES.COD"));
    // Under Control en route the destination is not checked against the user's offices.
    c.execute("open un.nattrs.t1.D_T1 \"Control en route\"");
    set("IDE.CUO.DES.COD", "CMKSS");
    assertEquals(List.of(), errs("IDE.CUO.DES.COD"));
  }

  @Test
  public void heldKeysAndPrincipalsWithoutUsableAccountAreRefused() {
    set("IDE.CUO.DPA.COD", "CMDLA");
    set("TRS.RSP.COD", "P500");
    set("DEC.REF.NBR", "77");
    // The departure office, the default year and reference number 77 match the stored T1 in
    // stubs/data, so the keys are refused as already held.
    assertEquals(List.of("A T1 with these keys is already stored"), errs("DEC.REF.NBR"));
    set("DEC.REF.NBR", "78");
    assertEquals(List.of(), errs("DEC.REF.NBR"));

    c.execute("verify");
    // Verify finds the principal's account, sets FLGACC to true and copies its balance into BAL.
    assertEquals("true|3200000", val("FLGACC") + "|" + val("BAL"));
    assertEquals(List.of(), errs("TRS.RSP.COD"));
    assertEquals(List.of(), errs("FIN.GAR.AMT"));
    set("FIN.GAR.AMT", "4000000");
    c.execute("verify");
    // An amount above the balance is refused with the account and its balance; 4000000 exceeds
    // 3200000.
    assertEquals(List.of("Insufficient balance on transit account G-500: 3200000"), errs("FIN.GAR.AMT"));

    set("TRS.RSP.COD", "P700");
    c.execute("set FIN.GAR.AMT");
    c.execute("verify");
    // Account G-700 holds 0, so even with the amount emptied the account is refused as short.
    assertEquals(List.of("Insufficient balance on transit account G-700: 0"), errs("FIN.GAR.AMT"));

    set("TRS.RSP.COD", "P600");
    c.execute("verify");
    assertEquals(List.of("No valid transit account for principal P600"), errs("TRS.RSP.COD"));
    // With no account found, the error goes on the principal, FLGACC turns false and BAL is left
    // empty.
    assertEquals("false|", val("FLGACC") + "|" + val("BAL"));

    // the account is asked for at the T1's date; G-500 starts on 01/01/2026
    set("TRS.RSP.COD", "P500");
    set("PTY.WDE", "10/06/2025");
    c.execute("verify");
    // The account check uses PTY.WDE, so a date before the account starts finds no account.
    assertEquals(List.of("No valid transit account for principal P500"), errs("TRS.RSP.COD"));
  }

  @Test
  public void storedT1IsNoDuplicateOfItselfAndAmountMustBeANumber() {
    // The stored T1 is opened with keys that equal its own, and no duplicate key error follows.
    c.execute("open un.nattrs.t1.D_T1 \"Modify Lodged\" un.nattrs.t1.X_T1 stubs/data/T1_CMDLA_2026_77.xml");
    set("FIN.GAR.AMT", "1.000.000");
    c.execute("verify");
    // Grouping dots make the amount invalid, and that is the document's only error, so no
    // duplicate error was raised.
    assertEquals(List.of("FIN.GAR.AMT: Invalid guarantee amount 1.000.000"), c.document().getErrors());
    assertEquals("true", val("FLGACC"));
  }

  @Test
  public void accountIsNotCheckedWithIndividualGuarantees() throws Exception {
    // The copy turns T1IndCompGty on; try-with-resources closes it after the test, clearing the
    // property and deleting the folder.
    try (DataCopy data = new DataCopy().edit("settings.properties", "T1IndCompGty=N", "T1IndCompGty=Y")) {
      // Reopening makes the new console read the edited copy rather than stubs/data.
      open();
      set("TRS.RSP.COD", "P600");
      c.execute("verify");
      assertEquals(List.of(), errs("TRS.RSP.COD"));
      // FLGACC stays empty, so the account was never looked up and principal P600, refused
      // elsewhere, passes.
      assertEquals("", val("FLGACC"));
    }
  }

  @Test
  public void itineraryIsCheckedAgainstItsOffices() {
    // Two itinerary entries: type 1, a departure at CMDLA, and type 5, an arrival at TDNDJ,
    // matching OFFICE_TYPE's codes.
    for (String line : Arrays.asList("add ITI", "set ITI.1.TYP.COD 1", "set ITI.1.CTY CM", "set ITI.1.COD CMDLA",
        "add ITI", "set ITI.2.TYP.COD 5", "set ITI.2.CTY TD", "set ITI.2.COD TDNDJ")) {
      c.execute(line);
    }
    set("IDE.CUO.DPA.COD", "CMDLA");
    set("IDE.CUO.DES.CTY", "CM");
    set("IDE.CUO.DES.COD", "CMYAO");
    set("TRP.ITY.COD", "IT1");
    // Departure and destination both lie in CM, so an itinerary type is refused as meant only for
    // international transit.
    assertEquals(List.of("Itinerary should be defined only for international transit"), errs("TRP.ITY.COD"));
    set("IDE.CUO.DES.CTY", "TD");
    set("IDE.CUO.DES.COD", "TDMOU");
    assertEquals("Moundou", val("IDE.CUO.DES.NAM"));
    // A destination that differs from the itinerary's arrival gives two messages, the mismatch and
    // the expected office.
    assertEquals(List.of("Arrival office of T1 is not compatible with Arrival office of itinerary",
        "Arrival office of itinerary is TDNDJ"), errs("TRP.ITY.COD"));
    // the rule runs on four fields; a whole verify shows each message once
    c.execute("verify");
    // After a full verify the destination field holds the same messages as the itinerary field.
    assertEquals(errs("TRP.ITY.COD"), errs("IDE.CUO.DES.COD"));
    set("IDE.CUO.DES.COD", "TDNDJ");
    // Once the destination equals the itinerary's arrival TDNDJ, the itinerary field is clear.
    assertEquals(List.of(), errs("TRP.ITY.COD"));
    set("IDE.CUO.DPA.COD", "CMYAO");
    // The departure is checked the same way against the itinerary's departure CMDLA.
    assertEquals(List.of("Departure office of T1 is not compatible with Departure office of itinerary",
        "Departure office of itinerary is CMDLA"), errs("TRP.ITY.COD"));
  }

  @Test
  public void findersSearchAtTheDocumentsDate() {
    set("PTY.WDE", "01/03/2025");
    String out = c.execute("lookup DEC.COD");
    // The declarant finder shows two date criteria, both taken from PTY.WDE.
    assertTrue(out, out.contains("search by VALID_FROM <= 01/03/2025\n  search by VALID_TO >= (or empty) 01/03/2025"));
    c.execute("lookup FIN.GAR.COD");
    Map<String, Object> criteria = f("FIN.GAR.COD").getAttachedFinder().getCriteria();
    // R_Init_Finder_Historized_GtyAcc sets these three criteria on the guarantee account finder:
    // start on or before, end on or after or empty, and VALID.
    assertEquals("[DAT <=, END >= (or empty), VALID]", criteria.keySet().toString());
    // Both dates equal PTY.WDE, and VALID holds Y.
    assertEquals("01/03/2025|01/03/2025|Y", DataField.format(criteria.get("DAT <=")) + "|"
        + DataField.format(criteria.get("END >= (or empty)")) + "|" + criteria.get("VALID"));
  }
}
