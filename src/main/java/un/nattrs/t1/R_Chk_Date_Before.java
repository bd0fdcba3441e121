/*
 * Checks that a date typed in the field it is added to (the arrival date, the signature date)
 * does not lie after the server's date. Dates are compared by day, so any time of today passes.
 * day gives the day of a date, for the other date checks to compare by day too.
 */
package un.nattrs.t1;

import java.text.SimpleDateFormat;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Chk_Date_Before extends Rule implements C_T1 {

  public R_Chk_Date_Before() {
  }

  @Override
  protected void apply(KernelEvent e) {
    DataField field = (DataField) e.getSource();
    if (field.getContent() instanceof Date && day((Date) field.getContent()) > day(today(field, e))) {
      setError(field, lng("Date cannot be after the current date"), KernelEventConstants.DATA_VERIFY);
    }
  }

  /** The server's date, asked through the field's document. */
  static Date today(DataField field, KernelEvent e) {
    ServerDate today = new ServerDate();
    today.initServerDate(field.getDocument(), e);
    return today;
  }

  /** The day of a date as yyyyMMdd. */
  static int day(Date date) {
    return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(date));
  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }
}
