/*
 * Opens D_T1 through console commands and checks the whole document: the classes it opens under,
 * the defaults drawn from the user's settings, the action events that add and remove list entries,
 * sending, the XML written by two specs, and the finders. Each test holds its own console, and the
 * open helper fails at once unless the reply is exactly the opened line followed by "no errors".
 * Two tests run against a DataCopy whose user and settings files are edited, which must be created
 * before the document is reopened so the open reads the copy. List sizes are read by casting a
 * path to a numbered sub-dataset and counting its documents.
 */
package un.nattrs.t1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.kernel.client.Console;
import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;

import un.nattrs.DataCopy;

/**
 * D_T1 as the console joins it: opening under each operation class, items, controls and
 * write-offs, sending, XML and finders.
 */
public class T1DocumentTest {

    private final Console c = new Console();

    private DataField field(String path) {
        return (DataField) c.document().find(path);
    }

    private String value(String path) {
        return field(path).getContentString();
    }

    /**
     * The cast throws ClassCastException if the path names a field rather than a numbered list.
     */
    private int count(String list) {
        return ((KNumberedSubDataSet) c.document().find(list)).countDocuments();
    }

    private void open(String operationClass) {
        String out = c.execute("open un.nattrs.t1.D_T1 \"" + operationClass + "\"");
        // The class name is the failure message, so a failing open shows which class broke.
        assertEquals(operationClass, "opened un.nattrs.t1.D_T1 under \"" + operationClass + "\"\nno errors\n", out);
    }

    @Test
    public void opensUnderEveryOperationClassAndDisablesAllUnderOthers() {
        // Every class here must open without errors, including the last, which the document does
        // not know.
        for (String oc : new String[] {"New", "Modify Lodged", "Goods Arrival", "Direct Goods Arrival", "Undo Close",
            "Direct Conform Departed", "Direct Close Arrived", "Direct Close Conform", "Diversion", "Incident",
            "Change Transportation / Transhipment", "Register", "Direct Cancel", "Direct Delete", "Direct Archive",
            "Control en route", "Modify Non Conform", "Close Non Conform", "Generated T1 from SAD",
            "Validate Departure", "Validate Arrival", "Close T1", "Unknown class"}) {
            open(oc);
        }
        // The checks below see only the last open: under an unknown class the whole document is
        // disabled, EXT is false and PTY.WDE holds the server's day and time.
        assertFalse(c.document().isEnabled());
        assertEquals("false", value("EXT"));
        assertEquals("18/12/2026 14:30", value("PTY.WDE"));
    }

    @Test
    public void newTakesItsDefaultsFromTheUserAndTheSettings() throws Exception {
        open("New");
        // New takes the departure office from the user's first office and the year from the
        // server's day.
        assertEquals("CMDLA", value("IDE.CUO.DPA.COD"));
        assertEquals("2026", value("DEC.REF.YER"));
        assertEquals("T1", value("IDE.TYP.TRS"));
        assertEquals("Officer Alpha", value("TRS.COF"));
        assertEquals("", value("DEC.REP"));
        assertEquals("CM", value("TRP.ITY.CTY"));
        // The seals number and guarantee amount are enabled, while the item count cannot be typed.
        assertTrue(field("TRS.SLS.NBR").isEnabled());
        assertTrue(field("FIN.GAR.AMT").isEnabled());
        assertFalse(field("PTY.NBR.ITM").isEnabled());

        // The edits swap the user's two offices, mark the user as broker and turn T1ManCap off,
        // all read by the next open.
        try (DataCopy data = new DataCopy().edit("user.properties", "=CMDLA,CMYAO", "=CMYAO,CMDLA")
                .edit("user.properties", "broker=0", "broker=1").edit("settings.properties", "T1ManCap=Y", "T1ManCap=N")) {
            open("New");
            // The departure follows the new first office, and the user's name moves from TRS.COF
            // to DEC.REP.
            assertEquals("CMYAO", value("IDE.CUO.DPA.COD"));
            assertEquals("Officer Alpha", value("DEC.REP"));
            assertEquals("", value("TRS.COF"));
            // With these settings the seals number and the guarantee amount are disabled.
            assertFalse(field("TRS.SLS.NBR").isEnabled());
            assertFalse(field("FIN.GAR.AMT").isEnabled());
        }
    }

    @Test
    public void actionEventsAddAndRemoveEntriesAndItemContainersFollowTheFlag() {
        open("Modify Lodged");
        c.execute("event 1026");
        c.execute("event 1026");
        c.execute("set ITM.2.GDS.DSC Rice");
        // Event 1028 with argument 1 removes the first item, so the second, holding Rice, becomes
        // item 1.
        c.execute("event 1028 1");
        assertEquals(1, count("ITM"));
        assertEquals("Rice", value("ITM.1.GDS.DSC"));
        // Event 1029 adds a control and each 1049 adds a history entry; 1030 and 1050 then remove
        // one of each.
        c.execute("event 1029");
        c.execute("event 1049");
        c.execute("event 1049");
        assertEquals(1, count("CTL"));
        assertEquals(2, count("HIS"));
        c.execute("event 1030");
        c.execute("event 1050");
        assertEquals(0, count("CTL"));
        assertEquals(1, count("HIS"));

        // A stored T1 is initialised with its items (48 is DOCUMENT_INIT's id): an item added
        // after the flag was cleared gets its containers disabled, and the write-off flag false.
        c.execute("set TPT.CTF false");
        c.execute("event 1026");
        // The new item's containers are still enabled until the document is initialised again.
        assertTrue(field("ITM.2.GDS.CTN.CT1").isEnabled());
        c.execute("event 48");
        assertFalse(field("ITM.2.GDS.CTN.CT1").isEnabled());
        assertFalse(field("ITM.2.GDS.CTN.CT2").isEnabled());
        assertEquals(Boolean.FALSE, field("ITM.2.REM.WRT").getContent());
    }

    @Test
    public void sendFlagsNonConformOrStopsUntilTheTransitFieldsAreFilled() {
        c.execute("open un.nattrs.t1.D_T1 \"Modify Lodged\" un.nattrs.t1.X_T1 stubs/data/T1_CMDLA_2026_77.xml");
        // Send 100 goes through on the stored T1.
        assertTrue(c.execute("send 100").startsWith("sent\n"));
        // Send 281 sets IDE.NCF to true, and the reply lists that changed field.
        assertEquals("sent\n  IDE.NCF = true\nno errors\n", c.execute("send 281"));

        // Send 260 stops with one error for each of four transit fields, and it enables those
        // fields so they can be filled.
        String out = c.execute("send 260");
        assertTrue(out, out.startsWith("stopped\nerrors:\n"));
        for (String path : new String[] {"TRS.CTL", "TRS.SLS.NBR", "TRS.SLS.IDE", "TRS.LIM.DAT"}) {
            assertTrue(out, out.contains("  " + path + ": "));
            assertTrue(path, field(path).isEnabled());
        }
        assertEquals(4, c.document().getErrors().size());
        // A stopped send shows the error window.
        assertTrue(c.document().isErrorWindowVisible());

        c.execute("set TRS.CTL OK");
        c.execute("set TRS.SLS.NBR 2");
        c.execute("set TRS.SLS.IDE S-1");
        c.execute("set TRS.LIM.DAT \"20/12/2026 10:00\"");
        // Once the four fields are filled the send goes through, with no changed field listed, and
        // the error window is hidden.
        assertEquals("sent\nno errors\n", c.execute("send 260"));
        assertFalse(c.document().isErrorWindowVisible());
    }

    @Test
    public void xmlWritesItemsControlsItineraryOfficesAndAcknowledgements() {
        open("New");
        c.execute("event 1026");
        c.execute("set ITM.1.GDS.DSC \"Cotton bales\"");
        c.execute("set ITM.1.VIT.WGT.GRS 1500.5");
        c.execute("event 1029");
        c.execute("set CTL.1.FRE \"Seals intact\"");
        c.execute("set CTL.1.DAT 17/12/2026");
        c.execute("set CTL.1.SLS.NBR true");
        c.execute("set CTL.1.TPT.BRD.NAM true");
        c.execute("add ITI");
        c.execute("set ITI.1.COD CMDLA");
        c.execute("set ITI.1.NAM Douala");
        c.execute("set ITI.1.TYP.DSC \"Departure office\"");
        c.execute("add ACK");
        c.execute("set ACK.1.IDE.VOY V12");
        c.execute("set ACK.1.HIS.TOT.NBR 3");
        c.execute("set ACK.1.ITM.GDS.STA.COD OK");

        // Elements that both specs write, covering the item, the control and its conform flags.
        String[] common = {"<Customs_departure_office_code>CMDLA</Customs_departure_office_code>",
            "<Description_of_goods>Cotton bales</Description_of_goods>",
            "<Gross_weight_itm>1500.5</Gross_weight_itm>", "<Comments>Seals intact</Comments>",
            "<Date_of_control>17/12/2026</Date_of_control>",
            "<Number_of_seals_conform_flag>true</Number_of_seals_conform_flag>",
            "<Identity_of_transport_at_border_conform_flag>true</Identity_of_transport_at_border_conform_flag>"};
        String jms = "";
        // The loop leaves jms holding X_T1_JMS_VER1_0's output, so the checks below apply only to
        // that spec.
        for (String spec : new String[] {"X_T1", "X_T1_JMS_VER1_0"}) {
            jms = c.execute("xml un.nattrs.t1." + spec);
            for (String element : common) {
                assertTrue(spec + ": " + element, jms.contains(element));
            }
        }
        // The history count typed as 3 is written as 3.0, and the itinerary country CM set at open
        // appears as the current country.
        for (String element : new String[] {"<Itinerary_offices_code>CMDLA</Itinerary_offices_code>",
            "<Itinerary_offices_description>Douala</Itinerary_offices_description>",
            "<Type_description>Departure office</Type_description>", "<ide_voy>V12</ide_voy>",
            "<his_tot_nbr>3.0</his_tot_nbr>", "<sad_sta_cod>OK</sad_sta_cod>", "<Current_country>CM</Current_country>"}) {
            assertTrue(element, jms.contains(element));
        }
    }

    @Test
    public void findersShowHiddenFieldsItineraryFieldsAndStatusColours() {
        open("New");
        for (String finder : new String[] {"", "F_T1_ByNumber", "F_T1_Stored", "F_Search_T1"}) {
            // An empty name asks for the document's own finder, which prints as F_T1.
            String out = c.execute(finder.isEmpty() ? "finder" : "finder un.nattrs.t1." + finder);
            assertTrue(out, out.startsWith("un.nattrs.t1." + (finder.isEmpty() ? "F_T1" : finder) + "\n"));
            // All four finders carry the hidden itinerary search fields and their zero-width view
            // columns.
            assertTrue(out, out.contains("  search TRP.ITY.COD \"\" so.kernel.core.types.String hidden\n"));
            assertTrue(out, out.contains("  search IDE.RGD.DTR \"\" un.nattrs.sharedUtils.Date Date hidden\n"));
            assertTrue(out, out.contains("  view TRP.ITY.COD \"\" 0 0 0\n  view TRP.ITY.DET \"\" 0 0 0\n"
                    + "  view TRP.ITY.CTY \"\" 0 0 0\n"));
            assertTrue(out, out.contains("  colour Departed: 198,211,238 on 0,0,0, selected 57,74,105 on 255,255,0\n"));
            // Load broken has no normal colour, printed as "-", only a selected pair.
            assertTrue(out, out.contains("  colour Load broken: -, selected 57,74,105 on 255,255,0\n"));
        }
    }
}
