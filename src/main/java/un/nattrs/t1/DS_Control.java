package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Numbered sub-document describing one en route control: comments, date, time, location and type
 * of control, and whether the transport, packages and seals were found conform.
 */
public final class DS_Control extends KNumberedSubDocument implements C_T1 {

    private static final long serialVersionUID = 1L;

    /**
     * Data Model definition.
     */
    public void define_DataModel() {

        add("FRE");
        add("DAT").setDateType();
        add("TIM");
        add("LOC");
        add("BOR");

        DataSet tpt = seg("TPT");
        DataSet dpa = tpt.seg("DPA");
        dpa.add("NAM");
        dpa.add("CTY");
        DataSet brd = tpt.seg("BRD");
        brd.add("NAM");
        brd.add("CTY");

        seg("NBR").add("PCK");

        DataSet sls = seg("SLS");
        sls.add("NBR");
        sls.add("IDE");

        define_DataInformation();
    }

    /**
     * Data information definition.
     */
    public void define_DataInformation() {
        setHumanName(lng("En route control"));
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
