/*
 * Fills in the destination office name from the destination office code. apply looks the name up
 * in the local office table when the destination country is empty, when it equals the
 * .AW.CountryCode property, or when no itinerary code is set. Otherwise it looks the name up in
 * the itinerary office table, keyed by both country and code. An empty result clears both the code
 * and the name, so an unknown code is wiped; an empty code clears only the name. Both lookups take
 * the first CUO_NAM valid at the current date and then close their iterator.
 */
package un.nattrs.t1;

import java.util.Date;
import java.util.Iterator;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public class R_FillCuoName extends Rule {
  
  private D_T1 t1;
  
  
  public R_FillCuoName(D_T1 t1) {
    this.t1 = t1;
  }
  
  
  protected void apply(KernelEvent e) {
    String desCuoCod = t1.ds("IDE").ds("CUO").ds("DES").de("COD").getString("");
    
    if(!desCuoCod.isEmpty())  {
      String desCty = t1.ds("IDE").ds("CUO").ds("DES").de("CTY").getString("");
      String desCuoNam = "";
      if(desCty.isEmpty() || GlobalConfigUtilities.getProperty(".AW.CountryCode").equals(desCty) || t1.ds("TRP").ds("ITY").de("COD").getString("").isEmpty()) { //national transport
        desCuoNam = getNameFromLocalCUO(desCuoCod);
      }
      else {  //international transport
        desCuoNam = getDescriptionFromItineraryCUO(desCty, desCuoCod);
      }
      
      if(desCuoNam.isEmpty()) {
        t1.ds("IDE").ds("CUO").ds("DES").de("COD").tryToSetContentNull();
        t1.ds("IDE").ds("CUO").ds("DES").de("NAM").tryToSetContentNull();
      }
      else {
        t1.ds("IDE").ds("CUO").ds("DES").de("NAM").tryToSetContent(desCuoNam);
      }
    }
    else {
      t1.ds("IDE").ds("CUO").ds("DES").de("NAM").tryToSetContentNull();
    }
  }
  
  
  private String getNameFromLocalCUO(String cuoCod) {
    String cuoNam = "";
    ArefHTCompatible verifier = VerifierDelegator.getVerifier(t1);

    // Only the first matching row is used, and any further matches are ignored.
    Iterator<String> it = verifier.find("UN_CUO_TAB", new Date(), "CUO_NAM", "CUO_COD", cuoCod);
    if (it.hasNext()) {
      cuoNam = it.next();
    }
    if (it != null) {
      verifier.closeIterator(it);
    }

    return cuoNam;
  }
  
  
  private String getDescriptionFromItineraryCUO(String desCty, String cuoCod) {
    String cuoNam = "";
    ArefHTCompatible verifier = VerifierDelegator.getVerifier(t1);

    // Country and office code must both match, so the same office code under another country
    // yields an empty name.
    Iterator<String> it = verifier.find("UN_ITI_CUO_TAB", new Date(), "CUO_NAM", new String[] { "CTY_COD", "CUO_COD" }, new Object[] { desCty, cuoCod });
    if (it.hasNext()) {
      cuoNam = it.next();
    }
    if (it != null) {
      verifier.closeIterator(it);
    }

    return cuoNam;
  }
  
}
