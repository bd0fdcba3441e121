/*
 * Exercises the manifest generation request D_MANGEN, opened under the Generation class, through
 * console commands and then field contents and errors. The fill helper types the period, the
 * destination office, the exporter, the consignee and the declarant, which together form a request
 * that verifies cleanly, while the departure office comes from the open itself. The other tests
 * change one field at a time to show how codes are looked up in tables read at the document's date
 * WDE, how the destination must be one of the user's offices, how the period's order is kept, and
 * how sending stops while any error stands.
 */
package un.nattrs.mangen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import so.kernel.client.Console;
import so.kernel.core.DataField;

public class ManifestGenerationTest {

    private final Console c = new Console();

    /**
     * Returns WDE because the first test checks it straight after opening.
     */
    private DataField open() {
        c.execute("open un.nattrs.mangen.D_MANGEN Generation");
        return f("WDE");
    }

    private DataField f(String path) {
        return (DataField) c.document().find(path);
    }

    /**
     * Only the named field's errors, not the document's list.
     */
    private List<String> errors(String path) {
        return f(path).getErrors();
    }

    /**
     * Every call reopens the document, so any earlier typing is discarded before the six values go
     * in.
     */
    private void fill() {
        open();
        for (String line : new String[] {"AST.STA 01/12/2026", "AST.END 18/12/2026", "IDE.CUO.DES.COD CMYAO",
                "CMP.EXP.COD M001", "CMP.CON.COD M002", "DEC.COD D100"}) {
            c.execute("set " + line);
        }
    }

    @Test
    public void openSetsServerDayAndUsersFirstOfficeAsOriginal() {
        DataField wde = open();
        DataField dpa = f("IDE.CUO.DPA.COD");
        assertEquals("18/12/2026", wde.getContentString());
        // The departure office defaults to the user's first office, and its original content
        // matches, so the default does not count as a change.
        assertEquals("CMDLA", dpa.getContentString());
        assertEquals(wde.getContent(), wde.getOriginalContent());
        assertEquals("CMDLA", dpa.getOriginalContent());
        assertTrue(c.document().getErrors().isEmpty());
    }

    @Test
    public void fullRequestVerifiesWithoutErrors() {
        fill();
        // The look-ups fill each name field from its code while the request verifies.
        assertTrue(c.execute("verify").endsWith("no errors\n"));
        assertEquals("Douala Port", f("IDE.CUO.DPA.NAM").getContentString());
        assertEquals("Yaounde Centre", f("IDE.CUO.DES.NAM").getContentString());
        assertEquals("Sahel Cotton Traders", f("CMP.EXP.NAM").getContentString());
        assertEquals("Logone Hardware", f("CMP.CON.NAM").getContentString());
        assertEquals("Wouri Clearing Agency", f("DEC.NAM").getContentString());
    }

    @Test
    public void sendForManifestGenerationStopsOnErrorsAndGoesThroughWithout() {
        fill();
        // An exporter code unknown to the company table is enough to stop the send.
        c.execute("set CMP.EXP.COD M777");
        String out = c.execute("send " + C_MANGEN.OI_MANIFEST);
        // A stopped send prints the errors after "errors:", each as the field path, a colon and
        // its message.
        assertTrue(out, out.startsWith("stopped\n") && out.endsWith("errors:\n  CMP.EXP.COD: Unknown code M777\n"));
        c.execute("set CMP.EXP.COD M001");
        out = c.execute("send " + C_MANGEN.OI_MANIFEST);
        // With the code mended the same send goes through and reports no errors.
        assertTrue(out, out.startsWith("sent\n") && out.endsWith("no errors\n"));
    }

    @Test
    public void periodEndBeforeStartIsRefusedUntilPutInOrder() {
        open();
        c.execute("set AST.STA 20/12/2026");
        c.execute("set AST.END 10/12/2026");
        // Only the field typed last, the end, carries the error; the start stays clean.
        assertEquals(List.of("The end date cannot be before the start date"), errors("AST.END"));
        assertTrue(errors("AST.STA").isEmpty());
        // mending the start clears the error left on the end
        c.execute("set AST.STA 10/12/2026");
        // Both fields are now in order, so the document holds no error at all.
        assertTrue(c.document().getErrors().isEmpty());
        // With the start emptied nothing is compared, so even a very early end date passes.
        c.execute("set AST.STA");
        c.execute("set AST.END 01/01/2000");
        assertTrue(c.document().getErrors().isEmpty());
    }

    @Test
    public void companyAndDeclarantCodesAreCheckedAtTheDocumentDate() {
        open();
        c.execute("set CMP.CON.COD M002");
        c.execute("set CMP.CON.COD M777");
        // A failed look-up reports the unknown code and clears the name left by the previous valid
        // code.
        assertEquals(List.of("Unknown code M777"), errors("CMP.CON.COD"));
        assertEquals("", f("CMP.CON.NAM").getContentString());
        c.execute("set CMP.EXP.COD M009");
        // M009 is unknown at the server's day but known once WDE moves back, so the company table
        // is checked against WDE rather than today.
        assertEquals(List.of("Unknown code M009"), errors("CMP.EXP.COD"));
        c.execute("set WDE 01/06/2012");
        c.execute("set CMP.EXP.COD M009");
        assertEquals("Closed Trading House", f("CMP.EXP.NAM").getContentString());
        assertTrue(errors("CMP.EXP.COD").isEmpty());
        c.execute("set CMP.EXP.COD");
        // Emptying the code clears the name and adds no error.
        assertEquals("", f("CMP.EXP.NAM").getContentString());
        c.execute("set DEC.COD D200");
        assertEquals("Mungo Forwarding", f("DEC.NAM").getContentString());
        c.execute("set DEC.COD D999");
        assertEquals(List.of("Unknown code D999"), errors("DEC.COD"));
        assertEquals("", f("DEC.NAM").getContentString());
    }

    @Test
    public void officesAreCheckedAndDestinationMustBeAuthorized() {
        open();
        c.execute("set IDE.CUO.DPA.COD CMXXX");
        assertEquals(List.of("Unknown customs office CMXXX"), errors("IDE.CUO.DPA.COD"));
        // the departure may be any known office
        c.execute("set IDE.CUO.DPA.COD CMGAR");
        assertEquals("Garoua", f("IDE.CUO.DPA.NAM").getContentString());
        assertTrue(errors("IDE.CUO.DPA.COD").isEmpty());
        // CMGAR is a known office, so its name fills in, yet it is not among the user's offices
        // and the destination is refused with AUTHORIZATION_ERROR_MESSAGE_DES followed by the
        // code.
        c.execute("set IDE.CUO.DES.COD CMGAR");
        assertEquals("Garoua", f("IDE.CUO.DES.NAM").getContentString());
        assertEquals(List.of(C_MANGEN.AUTHORIZATION_ERROR_MESSAGE_DES + "CMGAR"), errors("IDE.CUO.DES.COD"));
        c.execute("set IDE.CUO.DES.COD CMOLD");
        assertEquals(List.of("Unknown customs office CMOLD"), errors("IDE.CUO.DES.COD"));
        assertEquals("", f("IDE.CUO.DES.NAM").getContentString());
        c.execute("set IDE.CUO.DES.COD");
        // An empty destination gives only the mandatory error, not an authorization error.
        assertEquals(List.of("IDE.CUO.DES.COD, input required"), errors("IDE.CUO.DES.COD"));
        // the office table is read at WDE's date once WDE is verified
        c.execute("set WDE 01/06/2005");
        c.execute("set IDE.CUO.DPA.COD CMOLD");
        assertEquals("Old Douala Annex", f("IDE.CUO.DPA.NAM").getContentString());
    }

    @Test
    public void partyFindersSearchAtTheDocumentDate() {
        open();
        c.execute("set WDE 01/06/2012");
        // Each party finder prints two criteria built from WDE: a start on or before it, and an
        // end on or after it or empty.
        for (String path : new String[] {"DEC.COD", "CMP.EXP.COD", "CMP.CON.COD"}) {
            String out = c.execute("lookup " + path);
            assertTrue(out, out.contains("search by VALID_FROM <= 01/06/2012\n"));
            assertTrue(out, out.contains("search by VALID_TO >= (or empty) 01/06/2012\n"));
        }
    }
}
