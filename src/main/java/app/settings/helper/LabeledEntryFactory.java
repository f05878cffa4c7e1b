package app.settings.helper;

import java.util.ArrayList;

public final class LabeledEntryFactory {
    /**
     * Appends entry and returns a new option preset with the given label and format.
     */
    public static model.FormatOption addLabeled(ArrayList items, model.FormatOption entry, String label, String format) {
        items.add(entry);
        model.FormatOption newEntry = new model.FormatOption();
        newEntry.label = label;
        newEntry.format = format;
        return newEntry;
    }
}
