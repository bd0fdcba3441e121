/*
 * Prepares an attached finder on reference data that is historized: when the finder opens, it
 * searches only the rows valid at the date held in the given WDE field, those that start on or
 * before it and end on or after it (or never). The protected constructor names other start and
 * end columns.
 */
package un.nattrs.t1;

import so.kernel.core.AttachedFinder;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Finder_Historized extends Rule {

  private final DataField wde;
  private final String fromColumn;
  private final String toColumn;

  public R_Init_Finder_Historized(DataField wde) {
    this(wde, "VALID_FROM", "VALID_TO");
  }

  protected R_Init_Finder_Historized(DataField wde, String fromColumn, String toColumn) {
    this.wde = wde;
    this.fromColumn = fromColumn;
    this.toColumn = toColumn;
  }

  @Override
  protected void apply(KernelEvent e) {
    AttachedFinder finder = (AttachedFinder) e.getSource();
    finder.setCriterion(fromColumn + " <=", wde.getContent());
    finder.setCriterion(toColumn + " >= (or empty)", wde.getContent());
  }
}
