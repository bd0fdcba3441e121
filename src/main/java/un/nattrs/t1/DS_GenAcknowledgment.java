package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Numbered sub-document describing one acknowledgement received for the T1: the identification
 * of the acknowledged document, its write-off history and the acknowledged item.
 */
public final class DS_GenAcknowledgment extends KNumberedSubDocument implements C_T1 {

    private static final long serialVersionUID = 1L;

    /**
     * Data Model definition.
     */
    public void define_DataModel() {

        DataSet ide = seg("IDE");
        ide.add("VOY");
        ide.add("DAT").setDateType();
        ide.add("REF");
        ide.seg("CUO").add("COD");
        ide.add("ITM");

        DataSet his = seg("HIS");
        his.add("TYP");
        his.add("PRC");
        his.add("PRV");
        his.add("VER");
        DataSet tot = his.seg("TOT");
        tot.add("NBR");
        tot.add("MNT");

        DataSet itm = seg("ITM");
        itm.add("NUM");
        DataSet gds = itm.seg("GDS");
        gds.add("DSC");
        gds.add("HSC");
        gds.add("WGT");
        gds.add("VAL");
        gds.add("TAX");
        DataSet sta = gds.seg("STA");
        sta.add("COD");
        sta.add("NBR");

        define_DataInformation();
    }

    /**
     * Data information definition.
     */
    public void define_DataInformation() {
        setHumanName(lng("Acknowledgment"));
    }

    /**
     * Get language string.
     * 
     * @param property the property.
     * @return String language string.
     */
    private static String lng(final String property) {
        return IntlObj.createMessage("un.nattrs", property);
    }
}
