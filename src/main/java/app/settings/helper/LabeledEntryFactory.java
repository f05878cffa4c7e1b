package app.settings.helper;

import java.util.ArrayList;

public final class LabeledEntryFactory {
    /**
     * Appends entry and returns a new option preset with the given label and format.
     */
    public static optionmodel.FormatOption addLabeled(ArrayList items, optionmodel.FormatOption entry, String label, String format) {
        items.add(entry);
        optionmodel.FormatOption newEntry = new optionmodel.FormatOption();
        newEntry.selectLabel = label;
        newEntry.selectValue = format;
        return newEntry;
    }
}
