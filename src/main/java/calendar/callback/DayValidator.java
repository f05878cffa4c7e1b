/*
 * isDisabled answers for each day; getStyle gives one ColorSet for the disabled days.
 */
package calendar.callback;

import java.util.Calendar;

import app.di.ColorSet;

/**
 * Tells which days of the strip are disabled and how they look.
 */
public interface DayValidator {
    boolean isDisabled(Calendar day);

    ColorSet getStyle();
}
