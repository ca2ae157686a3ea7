/*
 * Builds the display strings shown for amounts, dates and free text. Each date helper starts with
 * its own label resource plus a space. It then either appends the date, a time word, the time and
 * a closing time title, taken from DateUtils and string resources, or appends "-" when the value
 * is null. The methods use the Context only to read string resources, and no method keeps state.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;

import org.threeten.bp.LocalDateTime;
import th.or.galrilix.bhr.R;

public final class DisplayTextUtils {

  /**
   * The pattern groups thousands and always shows two decimals, so 1234.5 becomes "1,234.50" and
   * 0.0 becomes "0.00"; the separators follow the default locale.
   */
  public static String formatAmount(Double dispensedAmount) {
    DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
    return formatter.format(dispensedAmount);
  }

  /**
   * When the time is set, the result is label, date, time word, time and time title, each joined
   * by one space. When it is null, the result is the label, a space and "-".
   */
  public static String getDispenseDateText(LocalDateTime dispensedAt, Context context) {
    String text = "";
    text += context.getString(R.string.dispense_date) + " ";
    if (dispensedAt != null) {
      text += DateUtils.formatThaiShortDate(dispensedAt) + " ";
      text += context.getString(R.string.time) + " ";
      text += DateUtils.formatTimeThai(dispensedAt) + " ";
      text += context.getString(R.string.time_title);
    } else {
      text += "-";
    }
    return text;
  }

  public static String getLastUpdateText(LocalDateTime updatedAt, Context context) {
    String text = "";
    text += context.getString(R.string.last_update) + " ";
    if (updatedAt != null) {
      text += DateUtils.formatThaiShortDate(updatedAt) + " ";
      text += context.getString(R.string.time) + " ";
      text += DateUtils.formatTimeThai(updatedAt) + " ";
      text += context.getString(R.string.time_title);
    } else {
      text += "-";
    }
    return text;
  }

  public static String getQueueLastUpdateText(LocalDateTime updatedAt, Context context) {
    String text = "";
    text += context.getString(R.string.queue_last_update) + " ";
    if (updatedAt != null) {
      text += DateUtils.formatThaiShortDate(updatedAt) + " ";
      text += context.getString(R.string.time) + " ";
      text += DateUtils.formatTimeThai(updatedAt) + " ";
      text += context.getString(R.string.time_title);
    } else {
      text += "-";
    }
    return text;
  }

  public static String getVisitDateText(LocalDateTime visitedAt, Context context) {
    String text = "";
    text += context.getString(R.string.visit_date) + " ";
    if (visitedAt != null) {
      text += DateUtils.formatThaiShortDate(visitedAt) + " ";
      text += context.getString(R.string.time) + " ";
      text += DateUtils.formatTimeThai(visitedAt) + " ";
      text += context.getString(R.string.time_title);
    } else {
      text += "-";
    }
    return text;
  }

  /**
   * Same as the visit date text, but it stops after the date, with no time part and no trailing
   * space.
   */
  public static String getVisitDateOnlyText(LocalDateTime visitedAt, Context context) {
    String text = "";
    text += context.getString(R.string.visit_date) + " ";
    if (visitedAt != null) {
      text += DateUtils.formatThaiShortDate(visitedAt);
    } else {
      text += "-";
    }
    return text;
  }

  /**
   * Trimming first means a whitespace-only string falls back to the default empty text, just as
   * null or "" does.
   */
  public static String getTextOrDefault(String text, Context context) {
    if (text != null) {
      text = text.trim();
    }

    if (TextUtils.isEmpty(text)) {
      return context.getString(R.string.default_empty_text);
    }

    return text;
  }

  /**
   * Unlike the other date helpers there is no leading label, so a null time yields only the
   * no-appointment text.
   */
  public static String getAppointmentText(LocalDateTime appointmentAt, Context context) {
    String apmText;
    if (appointmentAt == null) {
      apmText = context.getString(R.string.no_appointment);
    } else {
      apmText = DateUtils.formatDateTimeThai(appointmentAt);
    }
    return apmText;
  }

}
