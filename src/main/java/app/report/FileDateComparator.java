package app.report;

import com.dalnolor.ovulationtracker.periodcalendar.report.ReportsListActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders report files by last-modified time.
 */
public final class FileDateComparator implements Comparator {
    public final ReportsListActivity activity;

    public FileDateComparator(ReportsListActivity reportsListActivity) {
        this.activity = reportsListActivity;
    }

    @Override
    // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File)obj;
        File file2 = (File)obj2;
        // With sortDescending set, older files come first; otherwise the operands swap and newer
        // files lead.
        if (activity.sortDescending) {
            obj = Long.valueOf(file.lastModified());
            obj2 = Long.valueOf(file2.lastModified());
        } else {
            obj = Long.valueOf(file2.lastModified());
            obj2 = Long.valueOf(file.lastModified());
        }
        return ((Long)obj).compareTo((Long)obj2);
    }
}
