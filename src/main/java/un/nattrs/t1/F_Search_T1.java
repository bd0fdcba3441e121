/*
 * Builds a T1 search screen as a shared FinderInfo instance. define_FinderModel sets the window
 * and criteria sizes, registers the searchable criteria, and then registers the result columns. It
 * then hands the finder to F_T1's static helpers for hidden fields, status colours and table
 * style. Those helpers run after the visible fields, so the hidden entries come after them in
 * registration order. Unlike F_T1, this finder has no barcode or series criteria and sets no
 * result row limit.
 */
package un.nattrs.t1;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

import un.nattrs.sharedUtils.DateType;

public final class F_Search_T1 extends FinderInfo implements C_T1 {
	private static final long serialVersionUID = 1L;	
	/**
	 * Cuts the DateType class name just before its first "Type", so
	 * "un.nattrs.sharedUtils.DateType" yields "un.nattrs.sharedUtils.Date". If "Type" appeared
	 * earlier in the package name, the cut would land there instead. If it appeared nowhere,
	 * indexOf would give -1 and substring would throw while the class loads.
	 */
	protected final static String DATE_TYPE = DateType.class.getName().substring(0, DateType.class.getName().indexOf("Type"));  
	/**
	 * Instance created once, when the class loads; the other finders in this package follow the
	 * same pattern.
	 */
	public static final F_Search_T1 finder = new F_Search_T1();
	
	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(500, 400);
		setStatusSearching(true);

		// Finder FIELDS: SEARCHABLE
		addFinder_SearchFld(ds("DEC").ds("REF").de("YER"), lng("Year"), "so.kernel.core.types.String", "N4");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "so.kernel.core.types.String", "AN17");
		addFinder_SearchFld(ds("DEC").de("COD"), lng("Declarant"), "so.kernel.core.types.String", "UX17");
		addFinder_SearchFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nbr"), "so.kernel.core.types.Integer", "INT");
		addFinder_SearchFld(ds("IDE").ds("AST").de("NBR"), lng("Val. Nbr"), "so.kernel.core.types.Integer", "INT");

		// DATES: Select Type field and recover a dateType variable
		addFinder_SearchFld(ds("TRS").ds("LIM").de("DAT"), lng("Date limit"), DATE_TYPE, "Date");
		addFinder_SearchFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), DATE_TYPE, "Date");
		addFinder_SearchFld(ds("IDE").ds("ARR").de("DAT"), lng("Arrival Date"), DATE_TYPE, "Date");
		addFinder_SearchFld(ds("IDE").ds("AST").de("DAT"), lng("Validate Date"), DATE_TYPE, "Date");
		addFinder_SearchFld(ds("CMP").ds("EXP").de("COD"), lng("Exp. Code"), "so.kernel.core.types.String");
		
		// F_T1.addInvisibleSearchableFields below registers this same key again, hidden and with
		// an empty label.
		addFinder_SearchFld(ds("CMP").ds("CON").de("COD"), lng("Con. Code"), "so.kernel.core.types.String");

		// Finder FIELDS: VIEWABLE
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("AST").de("DAT"), lng("Val. Date"), "Date_with_Time");
		addFinder_ViewFld(ds("IDE").ds("AST").de("NBR"), lng("Val. Nbr"), "INT");
		addFinder_ViewFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "AN17");
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"), "UX17");
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"));
		addFinder_ViewFld(ds("TRS").ds("LIM").de("DAT"), lng("Date limit"), "Date_with_Time", 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("ARR").de("DAT"), lng("Arr. Date"), "Date_with_Time", 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("TER").de("DAT"), lng("Term. Date"), "Date", 100, 60, 120);
		
		// add internal/invisible fields
		F_T1.addInvisibleSearchableFields(this);
		F_T1.addInvisibleViewableFields(this);
		// Both flags are true because this finder has no visible destination-country column of its
		// own.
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
