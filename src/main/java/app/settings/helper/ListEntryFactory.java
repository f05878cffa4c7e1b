/*
 * Appends the option passed in to the list and returns a new empty option, which is not added.
 */
package app.settings.helper;

import java.util.ArrayList;

public final class ListEntryFactory {
    public static optionmodel.FormatOption addAndCreate(ArrayList list, optionmodel.FormatOption entry) {
        list.add(entry);
        return new optionmodel.FormatOption();
    }
}
