/*
 * Builds a smaller T1 finder with only year, office, principal, declarant and local-reference
 * criteria. All of them are plain strings except the year, which is an Integer here instead of the
 * "N4" string used in F_Search_T1 and F_T1. Its result columns cover office codes, destination
 * country, declarant and local reference. It then applies the F_T1 helpers in the same order as
 * the other finders.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_T1_Stored extends FinderInfo implements C_T1 {
	private static final long serialVersionUID = 1L;
	public static final F_T1_Stored finder = new F_T1_Stored();

	protected void define_FinderModel() {
		// Smaller default size than the 900 by 500 used by the other three finders.
		setDefaultSize(650, 450);
		setDefaultCriteriaSize(500, 300);
		setStatusSearching(true);

		// Finder FIELDS: SEARCHABLE
		addFinder_SearchFld(ds("DEC").ds("REF").de("YER"), lng("Year"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("DEC").de("COD"), lng("Declarant"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"), "so.kernel.core.types.String");

		// Finder FIELDS: VIEWABLE
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), 100, 60, 120);
		// Since this column is already visible, the itinerary helper below receives false for its
		// destination-country flag, so the column is not added a second time as hidden.
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("CTY"), lng("Country of destination"), 20);
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"));
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"));

		// add internal/invisible fields
		F_T1.addInvisibleSearchableFields(this);
		F_T1.addInvisibleViewableFields(this);
		F_T1.addInvisibleViewableItineraryFields(this, false, true);

		// colors
		F_T1.setColors(this);

		// styles
		F_T1.setStyle(this);
	}

	private static IntlObj lng(String key) {
		return new IntlObj("un.nattrs", key);
	}
}
