/*
 * Configures the itinerary search window. Code and description serve as both search criteria and
 * result columns, results sort by code by default, and rows are coloured by status. The single
 * shared instance in finder is the one D_Itinerary passes to define_Finder.
 */
package un.nattrs.itinerary;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_Itinerary extends FinderInfo {

    private static final long serialVersionUID = 1L;
    public static final F_Itinerary finder = new F_Itinerary();

    @Override
    protected void define_FinderModel() {

        setDefaultSize(900, 500);
        setDefaultCriteriaSize(500, 400);
        setStatusSearching(true);

        addFinder_SearchFld(de("COD"), lng("Code"), "so.kernel.core.types.String", "UX17");
        addFinder_SearchFld(de("DSC"), lng("Description"), "so.kernel.core.types.String", "X35");

        addFinder_ViewFld(de("COD"), lng("Code"));
        addFinder_ViewFld(de("DSC"), lng("Description"));

        setDefaultSort(de("COD"), 2);

        Color paleGray = new Color(238, 238, 238);
        Color petrolBlue = new Color(168, 189, 222);

        // These status texts match C_Itinerary.ST_REGISTERED and ST_SUSPENDED. Both statuses share
        // the same selected-row colours.
        finderResultSetColor("Registered", Color.green, Color.black);
        finderResultSelectedSetColor("Registered", petrolBlue, paleGray);

        finderResultSetColor("Suspended", Color.orange, Color.black);
        finderResultSelectedSetColor("Suspended", petrolBlue, paleGray);

        setResultBackground(Color.white);
        setResultGridColor(Color.white);
        setShowGrid(false);
        setShowHorizontalLines(false);
        setShowVerticalLines(true);
        setRowMargin(1);

    }

    private static IntlObj lng(String key) {
        return new IntlObj("un.nattrs", key);
    }

}
