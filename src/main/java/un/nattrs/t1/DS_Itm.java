package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Numbered sub-document describing one item of the T1: packages, commodity code, attached
 * documents, goods and containers, previous document, weights, and the write-off remark flag.
 */
public final class DS_Itm extends KNumberedSubDocument implements C_T1 {

    private static final long serialVersionUID = 1L;

    /**
     * Data Model definition.
     */
    public void define_DataModel() {

        DataSet pck = seg("PCK");
        pck.add("NBR");
        pck.add("MRK");
        DataSet typ = pck.seg("TYP");
        typ.add("COD");
        typ.add("NAM");

        seg("TAR").seg("HSC").add("NB1");

        DataSet att = seg("ATT");
        for (String at : new String[] {"AT1", "AT2", "AT3", "AT4"}) {
            DataSet doc = att.seg(at);
            doc.add("COD");
            doc.add("REF");
            doc.add("DAT").setDateType();
        }

        DataSet gds = seg("GDS");
        DataSet ctn = gds.seg("CTN");
        ctn.add("CT1");
        ctn.add("CT2");
        gds.add("DSC");

        seg("LNK").add("TPT");

        DataSet wgt = seg("VIT").seg("WGT");
        wgt.add("GRS");
        wgt.add("NET");

        seg("REM").add("WRT");

        define_DataInformation();
    }

    /**
     * Data information definition.
     */
    public void define_DataInformation() {
        setHumanName(lng("Item"));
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
