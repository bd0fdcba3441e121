package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Numbered sub-document describing an itinerary office.
 */
public final class DS_Itinerary extends KNumberedSubDocument implements C_T1 {

    private static final long serialVersionUID = 1L;
    
    /**
     * Data Model definition.
     */
    public void define_DataModel() {
        
        add("CTY");
        add("COD");
        add("NAM");
        
        DataSet typ = seg("TYP");
        typ.add("COD");  
        typ.add("DSC");  
        
       
        define_DataInformation();
    }
    
    /**
     * Data information definition.
     */
    public void define_DataInformation() {  
        setHumanName(lng("Itinerary Office"));
        de("COD").setHumanName(lng("Office, Code"));
        de("NAM").setHumanName(lng("Office, Name"));
        de("CTY").setHumanName(lng("Country, Code"));
        ds("TYP").de("COD").setHumanName(lng("Office, Type") + " - " + lng("Code"));
        ds("TYP").de("DSC").setHumanName(lng("Office, Type") + " - " + lng("Description"));
    }
    
    /**
     * Client business rule definition.
     */
    public void define_ClientBusinessRule() {
    
    }
    
    /**
     * Return true if the office code is empty.
     * 
     * @return flag.
     */
    public boolean isEmpty() {
        return "".equals(de("COD").getString(""));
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
