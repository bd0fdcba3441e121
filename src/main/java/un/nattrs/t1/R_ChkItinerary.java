/*
 * Checks the document's itinerary code against the departure and destination offices listed in its
 * ITI entries, and raises DATA_VERIFY errors on the fields involved. apply reads the itinerary
 * code, resets its error status, then calls checkDepartureOffice and checkDestination. Each of
 * these scans the numbered ITI entries for the first one with a given type code and compares that
 * entry's country and office code. The departure country always comes from the global property
 * .AW.CountryCode, so a destination in that same country is rejected as not international. The
 * varargs setError overload builds the paired messages and opens the error window.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;
import un.nattrs.itinerary.C_Itinerary;

public class R_ChkItinerary extends Rule {
  
  /**
   * Document whose data sets are read and whose error window is opened; it is set once in the
   * constructor.
   */
  private D_T1 t1;
  
  public R_ChkItinerary(D_T1 t1) {
    this.t1 = t1;
  }
  
  @Override
  protected void apply(KernelEvent e) {
    
    DataField depCuoField = t1.ds("IDE").ds("CUO").ds("DPA").de("COD");
    DataField desCuoField = t1.ds("IDE").ds("CUO").ds("DES").de("COD");
    DataField desCtyField = t1.ds("IDE").ds("CUO").ds("DES").de("CTY");

    DataField ityCodField = t1.ds("TRP").ds("ITY").de("COD");
    // A disabled itinerary field counts as empty, so the rule does nothing for it even when it
    // holds a value.
    String ityCod = ityCodField.isEnabled()?ityCodField.getString(""):"";
    
    if(!ityCod.isEmpty()) {
      // Clears any earlier error status on the itinerary field before the checks below can set a
      // new one.
      ityCodField.setErrorStatus(Data.ErrorStatus.CORRECT);
      
      String depCuo = depCuoField.getString("");
      // The departure check is skipped when no departure office is entered.
      if(!depCuo.isEmpty()) {
        checkDepartureOffice(depCuoField, ityCodField);
      }
      
      String desCty = desCtyField.getString("");
      String desCuo = desCuoField.getString("");
      
      // An itinerary with no destination country is flagged on both the itinerary and country
      // fields. The destination check runs only when both country and office are filled in.
      if(desCty.isEmpty()) {
        setError(getList(new MessageDestination[] { ityCodField, desCtyField }), lng("Itinerary should be defined only for international transit"), KernelEventConstants.DATA_VERIFY);
      }
      else if(!desCty.isEmpty() && !desCuo.isEmpty()){
        checkDestination(desCtyField, desCuoField, ityCodField);
      }
      
      
    }
    
  }

  
  
  
  private void checkDepartureOffice(DataField depCuoField, DataField ityCodField) {
    
    
    String depCty = GlobalConfigUtilities.getProperty(".AW.CountryCode");
    String depCuo = depCuoField.getString("");
    boolean cuoFound = false;
    // Numbered entries are indexed from 1 up to countDocuments, inclusive.
    KNumberedSubDataSet itineraryOffices = (KNumberedSubDataSet) t1.ds("ITI");
    
    // The loop stops at the first entry with type code 1, so later type-1 entries are never
    // examined. The country is compared before the office code, so a country mismatch hides an
    // office mismatch.
    for(int rnk = 1; (rnk <= itineraryOffices.countDocuments()) && !cuoFound; rnk++) {
      
      KNumberedSubDocument  office = itineraryOffices.at(rnk);  
      int officeType = office.ds("TYP").de("COD").getInt(-1);
      if(officeType == C_Itinerary.DEPARTURE_OFFICE_COD) {
        cuoFound = true;
        String officeCountry = office.de("CTY").getString("");
        String officeCode = office.de("COD").getString("");
        if(!officeCountry.equals(depCty)) {
          setError(lng("Departure country"), officeCountry, ityCodField);
        }
        else if(!officeCode.equals(depCuo)) {
          setError("Departure office", officeCode, depCuoField, ityCodField);
        }
      }
    }
    // An empty ITI list reports nothing here; only a non-empty list with no type-1 entry is an
    // error.
    if(!cuoFound) {
      if(itineraryOffices.countDocuments() > 0) {
        setError(ityCodField, lng("Invalid itinerary: This itinerary don't have departure office"), KernelEventConstants.DATA_VERIFY);
      }
    }
  }

  
  
  
  private void checkDestination(DataField desCtyField, DataField desCuoField, DataField ityCodField) {
    String depCty = GlobalConfigUtilities.getProperty(".AW.CountryCode");
    
    String desCty = desCtyField.getString("");
    // The same country at both ends makes the transit national, so the itinerary is rejected and
    // the office scan is skipped.
    if(depCty.equals(desCty)) {
      setError(getList(new MessageDestination[] { ityCodField, desCtyField }), lng("Itinerary should be defined only for international transit"), KernelEventConstants.DATA_VERIFY);
    }
    else {
      
      String desCuo = desCuoField.getString("");
      boolean cuoFound = false;
      KNumberedSubDataSet itineraryOffices = (KNumberedSubDataSet) t1.ds("ITI");
      
      for(int rnk = 1; (rnk <= itineraryOffices.countDocuments()) && !cuoFound; rnk++) {
        
        KNumberedSubDocument  office = itineraryOffices.at(rnk);  
        int officeType = office.ds("TYP").de("COD").getInt(-1);
        // Mirrors the departure scan, but looks for type code 5 and compares the entry against the
        // destination country and office.
        if(officeType == C_Itinerary.ARRIVAL_OFFICE_COD) {
          cuoFound = true;
          String officeCountry = office.de("CTY").getString("");
          String officeCode = office.de("COD").getString("");
          if(!officeCountry.equals(desCty)) {
            setError(lng("Destination country"), officeCountry, desCtyField, ityCodField);
          }
          else if(!officeCode.equals(desCuo)) {
            setError("Arrival office", officeCode, desCtyField, desCuoField, ityCodField);
          }
        }
      }
      if(!cuoFound) {
        if(itineraryOffices.countDocuments() > 0) {
          setError(ityCodField, lng("Invalid itinerary: This itinerary don't have arrival office"), KernelEventConstants.DATA_VERIFY);
        }
      }
    }
    
  }

  
  
  
  /**
   * Each call sends two messages to the same fields: an incompatibility notice, then the
   * itinerary's own value. For example, "Departure office" with officeCode "X1" ends with "of
   * itinerary is X1", with only the fixed words translated.
   */
  private void setError(String fieldError, String defaultValue, DataField... errorFields) {
    MessageDestination md = getList(errorFields);
    String errorMsg1 = fieldError + " " + lng("of T1 is not compatible with") + " " + fieldError + " " + lng("of itinerary");
    setError(md, errorMsg1, KernelEventConstants.DATA_VERIFY);
    String errorMsg2 = fieldError + " " + lng("of itinerary") + " " + lng("is") + " " + defaultValue;
    setError(md, errorMsg2, KernelEventConstants.DATA_VERIFY);
    
    t1.setErrorWindowVisible(true);
  }

  
  
  
  /**
   * Translates a message key from the un.nattrs resource set.
   */
  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
  
}
