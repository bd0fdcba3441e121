/*
 * Defines the main T1 finder and also holds the static helpers that the other three finders in
 * this package apply to themselves. define_FinderModel registers barcode, reference, office,
 * series, number and date criteria, hides the two company codes and adds the result columns. It
 * then applies the helpers in the order every finder here uses: hidden search fields, hidden view
 * fields, hidden itinerary columns, status colours and style. Each helper works only on the
 * FinderInfo passed in, so the finders share no state through them.
 */
package un.nattrs.t1;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;

import un.nattrs.sharedUtils.DateType;

public final class F_T1 extends FinderInfo implements C_T1 {
	private static final long serialVersionUID = 1L;
	/**
	 * Derived the same way as in F_Search_T1, giving "un.nattrs.sharedUtils.Date". Here it types
	 * only the Val. Date criterion and the hidden IDE.RGD.DTR criterion.
	 */
	protected final static String DATE_TYPE = DateType.class.getName().substring(0, DateType.class.getName().indexOf("Type"));
	public static final F_T1 finder = new F_T1();

	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(500, 400);
		// Only this finder sets a result row limit; the others in this package never call
		// setResultRowsLimit.
		setResultRowsLimit(1000);
		setStatusSearching(true);

		/* Case Of Searchable FIELDS. */
		addFinder_SearchFld(ds("IDE").de("BAR"), lng("Barcode"), "so.kernel.core.types.String", -1, new int[] {-1, 3});
		addFinder_SearchFld(ds("DEC").ds("REF").de("YER"), lng("Year"), "so.kernel.core.types.String", "N4");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "so.kernel.core.types.String", "AN17");
		addFinder_SearchFld(ds("DEC").de("COD"), lng("Declarant"), "so.kernel.core.types.String", "UX17");
		addFinder_SearchFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Ser."), "so.kernel.core.types.Char", -1);
		addFinder_SearchFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nbr"), "so.kernel.core.types.Integer", "INT");

		// DATES: Select Type field and recover a dateType variable
		addFinder_SearchFld(ds("TRS").ds("LIM").de("DAT"), lng("Date limit"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").ds("CUO").ds("DPA").de("DAT"), lng("Departure Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").ds("ARR").de("DAT"), lng("Arrival Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").ds("AST").de("SER"), lng("Val. Ser."), "so.kernel.core.types.Char", -1);
		addFinder_SearchFld(ds("IDE").ds("AST").de("NBR"), lng("Val. Nbr"), "so.kernel.core.types.Integer", "INT");
		addFinder_SearchFld(ds("IDE").ds("AST").de("DAT"), lng("Val. Date"), DATE_TYPE, "Date");

		addFinder_SearchFld(ds("CMP").ds("EXP").de("COD"), lng("Exp. Code"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("CMP").ds("CON").de("COD"), lng("Con. Code"), "so.kernel.core.types.String");
		
		// hide these search fields
		getSearchFldInfo("CMP.EXP.COD").getFindItemStructure().setHidden(true);
		getSearchFldInfo("CMP.CON.COD").getFindItemStructure().setHidden(true);

		/* VIEWABLE FIELDS. */
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DPA").de("COD"), lng("Off. of Dep."), 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("COD"), lng("Off. of Dest."), 100, 60, 120);
		// Because this column is visible here, the itinerary helper below is called with false for
		// its destination-country flag.
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("CTY"), lng("Country of destination"), 20);
		addFinder_ViewFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Ser."));
		addFinder_ViewFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nbr"), "INT");
		addFinder_ViewFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "Date", 20);
		addFinder_ViewFld(ds("TRS").ds("RSP").de("COD"), lng("Principal"), "AN17");
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"), "UX17");
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Local Reference"));
		addFinder_ViewFld(ds("TRS").ds("LIM").de("DAT"), lng("Date limit"), "Date_with_Time", 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("CUO").ds("DPA").de("DAT"), lng("Departure Date"), "Date", 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("ARR").de("DAT"), lng("Arr. Date"), "Date_with_Time", 100, 60, 120);
		addFinder_ViewFld(ds("IDE").ds("AST").de("SER"), lng("Val. Ser."));
		addFinder_ViewFld(ds("IDE").ds("AST").de("NBR"), lng("Val. Nbr"));
		addFinder_ViewFld(ds("IDE").ds("AST").de("DAT"), lng("Val. Date"), "Date");
		addFinder_ViewFld(ds("IDE").ds("TER").de("DAT"), lng("Term. Date"), "Date", 100, 60, 120);

		// add internal/invisible fields
		addInvisibleSearchableFields(this);
		addInvisibleViewableFields(this);
		// false skips the hidden IDE.CUO.DES.CTY column, which the visible "Country of
		// destination" column already supplies; true still adds the hidden TRP.ITY.COD column.
		addInvisibleViewableItineraryFields(this, false, true);

		// colors
		setColors(this);

		// styles
		setStyle(this);
	}

	/**
	 * Adds five criteria with empty labels and hides each one at once by looking it up by key.
	 * Each lookup must follow its own add call, because the key must already be registered.
	 * IDE.RGD.DTR is typed with DATE_TYPE and the other four as strings.
	 */
	public static void addInvisibleSearchableFields(FinderInfo finder) {
		finder.addFinder_SearchFld(ds("IDE").ds("RGD").de("DTR"), lng(""), DATE_TYPE, "Date");
		// fis is reused for each later field, so each setHidden call acts only on the lookup just
		// before it.
		FindItemStructure fis = finder.getSearchFldInfo("IDE.RGD.DTR").getFindItemStructure();
		fis.setHidden(true);
		finder.addFinder_SearchFld(ds("IDE").ds("RGD").de("SRD"), lng(""), "so.kernel.core.types.String");
		fis = finder.getSearchFldInfo("IDE.RGD.SRD").getFindItemStructure();
		fis.setHidden(true);
		finder.addFinder_SearchFld(ds("IDE").ds("RGD").de("NRD"), lng(""), "so.kernel.core.types.String");
		fis = finder.getSearchFldInfo("IDE.RGD.NRD").getFindItemStructure();
		fis.setHidden(true);
		finder.addFinder_SearchFld(ds("CMP").ds("CON").de("COD"), lng(""), "so.kernel.core.types.String");
		fis = finder.getSearchFldInfo("CMP.CON.COD").getFindItemStructure();
		fis.setHidden(true);
		finder.addFinder_SearchFld(ds("TRP").ds("ITY").de("COD"), lng(""), "so.kernel.core.types.String");
		fis = finder.getSearchFldInfo("TRP.ITY.COD").getFindItemStructure();
		fis.setHidden(true);
	}

	/**
	 * Registers the first four hidden criteria as result columns too, with empty titles and all
	 * three numbers at 0. TRP.ITY.COD is left to the itinerary helper, which adds it only when its
	 * flag asks.
	 */
	public static void addInvisibleViewableFields(FinderInfo finder) {
		// Aditional fields to the query (hidden)
		finder.addFinder_ViewFld(ds("IDE").ds("RGD").de("DTR"), "", 0, 0, 0);
		finder.addFinder_ViewFld(ds("IDE").ds("RGD").de("SRD"), "", 0, 0, 0);
		finder.addFinder_ViewFld(ds("IDE").ds("RGD").de("NRD"), "", 0, 0, 0);
		finder.addFinder_ViewFld(ds("CMP").ds("CON").de("COD"), "", 0, 0, 0);
	}

	/**
	 * addCtyDestination adds IDE.CUO.DES.CTY and addItineraryCode adds TRP.ITY.COD. TRP.ITY.DET
	 * and TRP.ITY.CTY are added on every call, whatever the flags. F_T1 and F_T1_Stored, which
	 * already show the destination country, pass false, true. F_Search_T1 and F_T1_ByNumber pass
	 * true, true.
	 */
	public static void addInvisibleViewableItineraryFields(FinderInfo finder, boolean addCtyDestination, boolean addItineraryCode) {
		if (addCtyDestination)
			finder.addFinder_ViewFld(ds("IDE").ds("CUO").ds("DES").de("CTY"), "", 0, 0, 0);
		if (addItineraryCode)
			finder.addFinder_ViewFld(ds("TRP").ds("ITY").de("COD"), "", 0, 0, 0);
		finder.addFinder_ViewFld(ds("TRP").ds("ITY").de("DET"), "", 0, 0, 0);
		finder.addFinder_ViewFld(ds("TRP").ds("ITY").de("CTY"), "", 0, 0, 0);
	}

	/**
	 * Gives each status label an unselected background with black text. It also gives every label
	 * the same selected background, 57/74/105, with yellow text. The colours are new objects on
	 * each call, so finders share only the Color.black, Color.yellow and Color.white constants.
	 */
	public static void setColors(FinderInfo finder) {
		// Unselected backgrounds go from near-white grey for Lodged (237/237/237) through
		// deepening blues such as Registered 222/226/232 and Closed 144/167/213. Deleted and
		// Cancelled use greys.
		final Color COLOR_STORED = new Color(237, 237, 237);
		final Color COLOR_REGISTERED = new Color(222, 226, 232);
		final Color COLOR_DEPARTED = new Color(198, 211, 238);
		final Color COLOR_DELETED = new Color(169, 177, 188);
		final Color COLOR_CANCELLED = new Color(179, 183, 189);
		final Color COLOR_GOODS_ARRIVED = new Color(188, 202, 230);
		final Color COLOR_CONFORM = new Color(177, 194, 225);
		final Color COLOR_UNDER_CUSTOMS_CONTROL = new Color(169, 189, 226);
		final Color COLOR_NON_CONFORM = new Color(157, 178, 220);
		final Color COLOR_CLOSED = new Color(144, 167, 213);

		finder.finderResultSetColor("Lodged", COLOR_STORED, Color.black);
		finder.finderResultSetColor("Registered", COLOR_REGISTERED, Color.black);
		finder.finderResultSetColor("Departed", COLOR_DEPARTED, Color.black);
		finder.finderResultSetColor("Closed", COLOR_CLOSED, Color.black);
		finder.finderResultSetColor("Goods Arrived", COLOR_GOODS_ARRIVED, Color.black);
		finder.finderResultSetColor("Conform", COLOR_CONFORM, Color.black);
		finder.finderResultSetColor("Non Conform", COLOR_NON_CONFORM, Color.black);
		finder.finderResultSetColor("Cancelled", COLOR_CANCELLED, Color.black);
		finder.finderResultSetColor("Deleted", COLOR_DELETED, Color.black);
		finder.finderResultSetColor("Under Customs Control", COLOR_UNDER_CUSTOMS_CONTROL, Color.black);

		finder.finderResultSelectedSetColor("Lodged", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Registered", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Departed", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Closed", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Goods Arrived", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Conform", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Non Conform", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Cancelled", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Deleted", new Color(57, 74, 105), Color.yellow);
		finder.finderResultSelectedSetColor("Under Customs Control", new Color(57, 74, 105), Color.yellow);

		// "Load broken" is given a selected-row colour only; this method makes no
		// finderResultSetColor call for it.
		finder.finderResultSelectedSetColor("Load broken", new Color(57, 74, 105), Color.yellow);
		finder.setResultBackground(Color.white);
		finder.setResultGridColor(Color.white);
	}

	/**
	 * Turns the grid and horizontal lines off and leaves vertical lines on; every finder here
	 * calls this last, after setColors.
	 */
	public static void setStyle(FinderInfo finder) {
		finder.setShowGrid(false);
		finder.setShowHorizontalLines(false);
		finder.setShowVerticalLines(true);
		finder.setRowMargin(1); // In case of shows lines
	}

	/**
	 * Wraps a key in an IntlObj for the "un.nattrs" bundle; the hidden criteria above pass an
	 * empty key.
	 */
	private static IntlObj lng(String key) {
		return new IntlObj("un.nattrs", key);
	}
}
