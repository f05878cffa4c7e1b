/*
 * Shared date formats, two parsed colours and the consent message text, built once when the class
 * loads; each SimpleDateFormat uses the default locale, so the MMMM patterns print the month name
 * in the device language.
 */
package app.garlatia;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import android.graphics.Color;

/**
 * Define common constants for entire app be here
 */

public class AppConstants {
  /**
   * Year/month/day with zero-padded month and day, separated by slashes.
   */
  public static final DateFormat ymdFormat = new SimpleDateFormat("yyyy/MM/dd");
  public static final DateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM");
  /**
   * The pattern ends in a space, which appears at the end of every formatted string.
   */
  public static final DateFormat monthDayYearFormat = new SimpleDateFormat("MMMM dd, yyyy ");
  public static final DateFormat monthYearFormat = new SimpleDateFormat("MMMM, yyyy");
  public static final int[] colors = new int[] { Color.parseColor("#E74067"), Color.parseColor("#EE7593") };
  /**
   * hh is the 12-hour clock, with its AM/PM marker: 13:05 prints as 01:05 PM.
   */
  public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
  /**
   * The double line breaks split the text into three paragraphs.
   */
  public static String consentMessage = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo backup and restore period data into local phone, allow access to storage permission."+"\n\nWe store your data on your device only, we don’t store them on our server.";
}
