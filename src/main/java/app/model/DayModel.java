/*
 * Bindable state for the records tab. The public fields are set directly, while the item and
 * category lists are final and handed out live, so callers fill or clear them in place rather than
 * replace them.
 */
package app.model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import health.entry.CycleCategory;

/**
 * The records tab's state: the days listed, the filter's sections and choices, whether a filter
 * is set, and what the tab shows when no day is listed.
 */
public class DayModel extends BaseObservable {
    public boolean filtered;
    public ArrayList<CycleCategory> pending;
    public ArrayList<CycleCategory> selections;
    public int emptyIcon;
    public String emptyTitle;
    public String emptyDescription;
    private final ArrayList<DateItem> items = new ArrayList<>();
    private final ArrayList<CycleCategory> categories = new ArrayList<>();

    public ArrayList<DateItem> getItems() {
        return items;
    }

    public ArrayList<CycleCategory> getCategories() {
        return categories;
    }
}
