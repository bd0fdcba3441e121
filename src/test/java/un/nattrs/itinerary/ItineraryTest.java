/*
 * Drives the itinerary document D_Itinerary through a console that takes one command string per
 * action, then reads the outcome back from the document's fields or from the console's printed
 * reply. Each test opens the document under an operation class, then sets fields, adds entries to
 * the CUO office list, or asks for a finder's description, and compares contents, errors or text.
 * JUnit makes a new instance for each test method, so every test gets its own console and no
 * document carries over between tests. Within one test a later open replaces the document that the
 * helpers search.
 */
package un.nattrs.itinerary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import so.kernel.client.Console;
import so.kernel.core.DataField;

import un.kernel.server.StandInServer;
import un.nattrs.itinerary.C_Itinerary.OFFICE_TYPE;

/**
 * The itinerary module as the console joins it: opening, entering an itinerary and its offices,
 * its finder, and the office types.
 */
public class ItineraryTest {

    private final Console c = new Console();

    /**
     * Searches the console's current document, so it works only after an open; the cast throws
     * ClassCastException if the path names a list rather than a data field.
     */
    private DataField field(String path) {
        return (DataField) c.document().find(path);
    }

    /**
     * The class name is appended without quotes, so this helper suits single-word classes such as
     * New and Update.
     */
    private void open(String operationClass) {
        c.execute("open un.nattrs.itinerary.D_Itinerary " + operationClass);
    }

    @Test
    public void openDatesTheDocumentAndDisablesTheCodeOnlyUnderUpdate() {
        open("New");
        // WDE takes the server's day on open, and its original content equals it, so the opened
        // document starts unchanged.
        assertEquals(StandInServer.parseDate("18/12/2026"), field("WDE").getContent());
        assertEquals(field("WDE").getContent(), field("WDE").getOriginalContent());
        // The office type code starts at 0, which OFFICE_TYPE lists first as Undefined.
        assertEquals(0, field("TMP.CUO.TYP.COD").getContent());
        assertEquals(0, field("TMP.CUO.TYP.COD").getOriginalContent());
        assertTrue(field("COD").isEnabled());

        open("Update");
        // Under Update the code is locked while the description stays editable.
        assertFalse(field("COD").isEnabled());
        assertTrue(field("DSC").isEnabled());
    }

    @Test
    public void entryNeedsCodeAndDescriptionAndHoldsItsOffices() {
        open("New");
        // A set with no value empties the field, and the mandatory check reports at once in the
        // form "path, input required".
        c.execute("set COD");
        assertEquals("[COD, input required]", field("COD").getErrors().toString());
        // Verify gathers the document's errors: two here, the empty code's and the untouched
        // description's.
        c.execute("verify");
        assertEquals(2, c.document().getErrors().size());
        assertEquals(1, field("DSC").getErrors().size());
        c.execute("set COD IT01");
        // The console's reply ends with "no errors" only once both mandatory fields hold values.
        assertTrue(c.execute("set DSC \"Douala - Yaounde\"").endsWith("no errors\n"));

        // A new CUO entry is numbered from 1, so its fields are addressed as CUO.1.COD and
        // CUO.1.TYP.COD.
        c.execute("add CUO");
        c.execute("set CUO.1.COD CMDLA");
        c.execute("set CUO.1.TYP.COD 1");
        assertEquals("CMDLA", field("CUO.1.COD").getContentString());
        assertEquals("1", field("CUO.1.TYP.COD").getContentString());
    }

    @Test
    public void finderSearchesAndShowsCodeAndDescriptionColouredByStatus() {
        String out = c.execute("finder un.nattrs.itinerary.F_Itinerary");
        open("New");
        assertEquals(out, c.execute("finder"));
        assertTrue(out, out.startsWith("un.nattrs.itinerary.F_Itinerary\n"));
        // Each search line gives the path, the quoted label, the value type and a format token;
        // each view line gives the path and label.
        assertTrue(out, out.contains("  search COD \"Code\" so.kernel.core.types.String UX17\n"
                + "  search DSC \"Description\" so.kernel.core.types.String X35\n"
                + "  view COD \"Code\" \n  view DSC \"Description\" \n"));
        assertTrue(out, out.contains("  default sort: COD 2\n"));
        // Colours are RGB triples, foreground on background, followed by the pair used when a row
        // is selected.
        assertTrue(out, out.contains("  colour Registered: 0,255,0 on 0,0,0, selected 168,189,222 on 238,238,238\n"
                + "  colour Suspended: 255,200,0 on 0,0,0, selected 168,189,222 on 238,238,238\n"));
    }

    @Test
    public void officeTypesMapCodesToLabelsAndRejectUnknownCodes() {
        assertEquals(OFFICE_TYPE.BORDER_IN, OFFICE_TYPE.getOfficefromCode(3));
        assertEquals("Border entry office", OFFICE_TYPE.getOfficefromCode(3).getDescription());
        // Codes and descriptions come out in the same order, so index i of one array matches index
        // i of the other.
        assertArrayEquals(new Integer[] {0, 1, 2, 3, 4, 5}, OFFICE_TYPE.getCodesArray());
        assertArrayEquals(new String[] {"Undefined", "Departure office", "Passing office", "Border entry office",
            "Border exit office", "Arrival office"}, OFFICE_TYPE.getDscArray());
        assertEquals("Passing office", OFFICE_TYPE.getOfficeDescription(2));
        // Code 7 lies outside 0 to 5, so the lookup must throw; fail() runs only if it returns.
        try {
            OFFICE_TYPE.getOfficefromCode(7);
            fail();
        } catch (IllegalArgumentException e) {
            // The message ends with the valid codes, each followed by a comma, and then the code
            // received.
            assertTrue(e.getMessage(), e.getMessage().endsWith("0, 1, 2, 3, 4, 5,  the received code is: 7"));
        }
    }
}
