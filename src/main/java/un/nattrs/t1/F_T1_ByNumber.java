/*
 * Builds a T1 lookup by barcode, registration number or officer name, and keeps the departure and
 * destination office codes as hidden criteria. It is the only finder here that turns status
 * searching off, and its criteria area is shorter than F_T1's. After its own fields it applies the
 * F_T1 helpers in the usual order. It passes true for both itinerary flags because it lists no
 * visible destination-country column.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_T1_ByNumber extends FinderInfo implements C_T1 {
	private static final long serialVersionUID = 1L;
	public static final F_T1_ByNumber finder = new F_T1_ByNumber();

	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(500, 300);
		setStatusSearching(false);

		addFinder_SearchFld(ds("IDE").de("BAR"), lng("Barcode"), "so.kernel.core.types.String", -1, new int[] {-1, 3});

		addFinder_SearchFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nbr"), "so.kernel.core.types.Integer", "INT", new int[] {5});
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), "so.kernel.core.types.String");
		// Hidden straight after being added, so the office code is still a registered criterion
		// but not shown on the form. The result columns below still show it.
		getSearchFldInfo("IDE.CUO.DPA.COD").getFindItemStructure().setHidden(true);
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), "so.kernel.core.types.String");
		getSearchFldInfo("IDE.CUO.DES.COD").getFindItemStructure().setHidden(true);
		// The officer name is both a criterion here and a result column further down.
		addFinder_SearchFld(ds("TRS").de("COF"), lng("Officer name"), "so.kernel.core.types.String", 3, new int[] {-1, 3});

		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "Date_with_Time");
		addFinder_ViewFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nbr"), "INT");
		addFinder_ViewFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "AN17");
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"), "AN17");
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"), "UN13");
		addFinder_ViewFld(ds("TRS").ds("LIM").de("DAT"), lng("Date limit"), "Date_with_Time", 100, 60, 120);
		addFinder_ViewFld(ds("TRS").de("COF"), lng("Officer name"));
		addFinder_ViewFld(ds("IDE").ds("ARR").de("DAT"), lng("Arr. Date"), "Date_with_Time", 100, 60, 120);
        addFinder_ViewFld(ds("IDE").ds("TER").de("DAT"), lng("Term. Date"), "Date", 100, 60, 120);

		// add internal/invisible fields
		F_T1.addInvisibleSearchableFields(this);
		F_T1.addInvisibleViewableFields(this);
		F_T1.addInvisibleViewableItineraryFields(this, true, true);

		// colors
		F_T1.setColors(this);

		// styles
		F_T1.setStyle(this);
	}

	private static IntlObj lng(String key) {
		return new IntlObj("un.nattrs", key);
	}
}
