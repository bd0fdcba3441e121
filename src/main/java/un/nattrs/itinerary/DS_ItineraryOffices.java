/*
 * Defines the sub-document for one itinerary office: country, office code, office name, and a TYP
 * segment holding the office type code and description. This is the same shape as the TMP.CUO
 * template in D_Itinerary, and each field gets a translated label.
 */
package un.nattrs.itinerary;

import static un.nattrs.itinerary.C_Itinerary.COD;
import static un.nattrs.itinerary.C_Itinerary.CTY;
import static un.nattrs.itinerary.C_Itinerary.DSC;
import static un.nattrs.itinerary.C_Itinerary.NAM;
import static un.nattrs.itinerary.C_Itinerary.TYP;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public class DS_ItineraryOffices extends KNumberedSubDocument {

    private static final long serialVersionUID = 1L;

    /**
     * The parent document is ignored; this only delegates to the no-argument constructor.
     */
    public DS_ItineraryOffices(KDocument doc) {
        this();
    }

    public DS_ItineraryOffices() {
    }

    @Override
    public void define_DataModel() {
        /* Structure du message */
        add(CTY);
        add(COD);
        add(NAM);

        DataSet typ;
        typ = seg(TYP);
        typ.add(COD);
        typ.add(DSC);

        // Runs last because the labels are attached through de and ds lookups, which need the
        // fields added above to exist.
        define_DataInformation();

    }

    @Override
    public void define_DataInformation() {

        setHumanName("");
        
        de(CTY).setHumanName(lng("Country code"));
        de(COD).setHumanName(lng("Office code"));
        de(NAM).setHumanName(lng("Office name"));
        ds(TYP).de(COD).setHumanName(lng("Office Type - Code"));
        ds(TYP).de(DSC).setHumanName(lng("Office Type - Description"));

    }


    /**
     * Always returns false, whatever the fields contain.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    public static IntlObj lng(String property) {
        return new IntlObj("un.nattrs", property);
    }
}
