/*
 * Bindable holder for an ordered list of week-day labels, which starts empty.
 */
package model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * The calendar screens' bound state: the week's day names, in the order the week is shown.
 */
public class CalendarModel extends BaseObservable {
    public ArrayList<String> dayNames = new ArrayList<>();
}
