package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Numbered sub-document describing one write-off of the T1: the type, procedure, previous
 * document and version written off, with the totals written off.
 */
public final class DS_HisWriteOff extends KNumberedSubDocument implements C_T1 {

    private static final long serialVersionUID = 1L;

    /**
     * Data Model definition.
     */
    public void define_DataModel() {

        add("TYP");
        add("PRC");
        add("PRV");
        add("VER");

        DataSet tot = seg("TOT");
        tot.add("NBR");
        tot.add("MNT");

        define_DataInformation();
    }

    /**
     * Data information definition.
     */
    public void define_DataInformation() {
        setHumanName(lng("Write-off"));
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
