/*
 * Prepares an attached finder on reference data that is historized: when the finder opens, it
 * searches only the rows valid at the date held in the given WDE field, those that start on or
 * before it and end on or after it (or never).
 */
package un.nattrs.t1;

import so.kernel.core.AttachedFinder;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Finder_Historized extends Rule {

  private final DataField wde;

  public R_Init_Finder_Historized(DataField wde) {
    this.wde = wde;
  }

  @Override
  protected void apply(KernelEvent e) {
    AttachedFinder finder = (AttachedFinder) e.getSource();
    finder.setCriterion("VALID_FROM <=", wde.getContent());
    finder.setCriterion("VALID_TO >= (or empty)", wde.getContent());
  }
}
