/*
 * Orders File objects by last-modified time for sorting the report list, reading the activity's
 * sortOldestFirst flag on each comparison, so flipping the flag changes the order of the next sort
 * without needing a new comparator.
 */
package app.report;

import com.dalnolor.ovulationtracker.periodcalendar.report.ReportsListActivity;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    public final ReportsListActivity activity;

    public FileDateComparator(ReportsListActivity activity) {
        this.activity = activity;
    }

    @Override
    // java.util.Comparator
    public final int compare(Object first, Object second) {
        File firstFile = (File)first;
        File secondFile = (File)second;
        // With sortOldestFirst set, older files come first; otherwise the operands swap and newer
        // files lead.
        if (activity.sortOldestFirst) {
            first = Long.valueOf(firstFile.lastModified());
            second = Long.valueOf(secondFile.lastModified());
        } else {
            first = Long.valueOf(secondFile.lastModified());
            second = Long.valueOf(firstFile.lastModified());
        }
        // Long.compareTo returns a negative, zero or positive value, so files with equal
        // timestamps compare as equal.
        return ((Long)first).compareTo((Long)second);
    }
}
