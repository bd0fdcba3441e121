/*
 * Checks the T1's date rules, its item containers, the transhipment country, diversion and the
 * import of a T1 from XML, each test opening its own console. Blank T1s are opened through the
 * open helper, and the stored T1 of stubs/data through openStored, which reads it with the X_T1
 * XML spec. The type helper sends a set command and returns that one field's errors, so most
 * checks read as a typed value and the messages it draws. The import test writes one console's XML
 * to a temporary file and reads it into two others, showing the refusal built by
 * R_isXmlImportPermitted.
 */
package un.nattrs.t1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

import so.kernel.client.Console;
import so.kernel.core.DataField;

import un.kernel.server.StandInServer;

public class T1DatesAndImportTest {

  /**
   * Matches the message R_isXmlImportPermitted builds; tests append the operation class name to
   * it.
   */
  private static final String REFUSED = C_T1.IMP_XML_NAM + ": not permitted under ";

  private static Console open(String operationClass) {
    Console c = new Console();
    // The class name is quoted, so multi-word classes such as Validate Departure go through.
    c.execute("open un.nattrs.t1.D_T1 \"" + operationClass + "\"");
    return c;
  }

  /** The stored T1 of stubs/data, opened as the host opens it. */
  private static Console openStored(String operationClass) {
    Console c = new Console();
    // Opens the stored T1 with keys CMDLA, 2026 and 77, read through X_T1.
    c.execute("open un.nattrs.t1.D_T1 \"" + operationClass + "\" un.nattrs.t1.X_T1 stubs/data/T1_CMDLA_2026_77.xml");
    return c;
  }

  private static DataField field(Console c, String path) {
    return (DataField) c.document().find(path);
  }

  /** The errors on the field after typing the value in it. */
  private static List<String> type(Console c, String path, String value) {
    c.execute("set " + path + " " + value);
    return field(c, path).getErrors();
  }

  @Test
  public void datesAfterTodayOrLimitBeforeTodayAreRefusedByDay() {
    Console c = open("New");
    // Dates are compared by day: the day after the server's day is refused for arrival and
    // signature.
    assertEquals(List.of("Date cannot be after the current date"), type(c, "IDE.ARR.DAT", "19/12/2026"));
    assertEquals(List.of("Date cannot be after the current date"), type(c, "TRS.SGT.DAT", "20/12/2026"));
    assertEquals(List.of("Time limit cannot be before the current date"), type(c, "TRS.LIM.DAT", "17/12/2026"));
    assertTrue(type(c, "IDE.ARR.DAT", "17/12/2026").isEmpty());
    // A time late on the server's day still passes, since only the day counts.
    assertTrue(type(c, "TRS.SGT.DAT", "18/12/2026 23:00").isEmpty());
    // A time limit on the server's day itself passes; only earlier days are refused.
    assertTrue(type(c, "TRS.LIM.DAT", "18/12/2026").isEmpty());
  }

  @Test
  public void arrivalMayNotComeBeforeTheDepartureValidated() {
    Console c = open("Validate Departure");
    // Under Validate Departure the T1 holds a departure date, so an arrival the day before is
    // refused.
    assertEquals(List.of("Arrival date cannot be before the departure date"), type(c, "IDE.ARR.DAT", "17/12/2026"));
    // the departure is today at 14:30; an arrival the same day passes
    assertTrue(type(c, "IDE.ARR.DAT", "18/12/2026").isEmpty());
    // without a departure date nothing is compared
    assertTrue(type(open("New"), "IDE.ARR.DAT", "01/01/2020").isEmpty());
  }

  @Test
  public void documentVerifyRefusesAPastLimitWhileItCanBeTyped() {
    Console c = open("New");
    // The value is set on the field directly rather than through set, so no check runs when the
    // field changes; the error only comes from event 42.
    field(c, "TRS.LIM.DAT").tryToSetContent(StandInServer.parseDate("01/12/2026"));
    c.execute("event 42");
    assertEquals(List.of("Time limit cannot be before the current date"), field(c, "TRS.LIM.DAT").getErrors());
    c = openStored("Goods Arrival");
    c.execute("set TRS.LIM.DAT 15/12/2026");
    c.execute("verify");
    // On the stored T1 under Goods Arrival the past limit draws no error on verify.
    assertTrue(field(c, "TRS.LIM.DAT").getErrors().isEmpty());
  }

  @Test
  public void containerFlagEnablesAndDisablesItemContainers() {
    Console c = open("New");
    // Event 1026 adds an item each time it is sent, so two items exist.
    c.execute("event 1026");
    c.execute("event 1026");
    c.execute("set TPT.CTF false");
    // One container field of each item is sampled: CT1 of the first and CT2 of the second.
    for (String path : new String[] {"ITM.1.GDS.CTN.CT1", "ITM.2.GDS.CTN.CT2"}) {
      assertFalse(field(c, path).isEnabled());
    }
    c.execute("set TPT.CTF true");
    for (String path : new String[] {"ITM.1.GDS.CTN.CT1", "ITM.2.GDS.CTN.CT2"}) {
      assertTrue(field(c, path).isEnabled());
    }
    // a flag that the operation locked leaves the containers locked
    c = openStored("Close T1");
    c.execute("set TPT.CTF true");
    // The flag is set to true, yet the container stays disabled under Close T1.
    assertFalse(field(c, "ITM.1.GDS.CTN.CT1").isEnabled());
  }

  @Test
  public void transhipmentCountryMustBeKnown() {
    Console c = open("Change Transportation / Transhipment");
    // A country code missing from the country table is refused with the code.
    assertEquals(List.of("Unknown country code XX"), type(c, "IN1.CTY", "XX"));
    assertTrue(type(c, "IN1.CTY", "TD").isEmpty());
    // an empty country is left to the mandatory rule
    assertEquals(List.of("IN1.CTY, input required"), type(c, "IN1.CTY", ""));
  }

  @Test
  public void diversionNeedsAnotherDestination() {
    Console c = openStored("Diversion");
    assertEquals(List.of("The new destination office must differ from the former one"),
        type(c, "IDE.CUO.DES.COD", "CMYAO"));
    // The stored T1's destination is CMYAO, so only another office passes under Diversion, and its
    // name fills in.
    assertTrue(type(c, "IDE.CUO.DES.COD", "CMDLA").isEmpty());
    assertEquals("Douala Port", field(c, "IDE.CUO.DES.NAM").getContentString());
  }

  @Test
  public void sameDestinationPassesOutsideDiversion() {
    Console c = open("New");
    // TMP.CUO.DES.COD holds the former destination; outside Diversion equal offices are not
    // compared.
    c.execute("set TMP.CUO.DES.COD CMYAO");
    assertTrue(type(c, "IDE.CUO.DES.COD", "CMYAO").isEmpty());
  }

  @Test
  public void xmlImportIsTakenOnlyAsANewT1() throws Exception {
    // Builds a T1 with flow E and one described item, whose XML is written to the file below.
    Console c = open("New");
    c.execute("set PTY.FLW E");
    c.execute("event 1026");
    c.execute("set ITM.1.GDS.DSC Cotton");
    Path xml = Files.createTempFile("t1", ".xml");
    try {
      Files.writeString(xml, c.execute("xml un.nattrs.t1.X_T1"));
      Console n = open("New");
      // Imported under New, the flow and item come in and the flow draws no error.
      n.execute("import un.nattrs.t1.X_T1 " + xml);
      assertEquals("E", field(n, "PTY.FLW").getContentString());
      assertEquals("Cotton", field(n, "ITM.1.GDS.DSC").getContentString());
      assertTrue(field(n, "PTY.FLW").getErrors().isEmpty());
      Console d = openStored("Diversion");
      d.execute("import un.nattrs.t1.X_T1 " + xml);
      // Under Diversion the imported flow is disabled, holds a value and differs from the flow the
      // T1 was opened with, so it is refused; contains is used because the field may carry other
      // errors.
      assertTrue(field(d, "PTY.FLW").getErrors().contains(REFUSED + "Diversion"));
    }
    finally {
      // The temporary file is deleted even when an assertion fails.
      Files.delete(xml);
    }
  }

  @Test
  public void flowTheT1WasOpenedWithOrThatCanBeTypedPasses() {
    Console c = open("Diversion");
    field(c, "PTY.FLW").tryToSetContent("E");
    // Making E the original means the flow equals the one the T1 was opened with, so the import
    // rule has nothing to refuse.
    field(c, "PTY.FLW").changeOriginalContent();
    c.execute("verify");
    assertFalse(field(c, "PTY.FLW").getErrors().contains(REFUSED + "Diversion"));
    // Under Modify Lodged the flow can be typed, and the rule refuses only fields that are
    // disabled.
    assertTrue(type(openStored("Modify Lodged"), "PTY.FLW", "E").isEmpty());
  }
}
