package app.backup;

import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreDriveListActivity;

import java.util.Comparator;

/**
 * Orders backup entries by timestamp. With sortOldestFirst set, smaller timestamps come first;
 * otherwise the order is reversed.
 */
public final class BackupDateComparator implements Comparator
{
    public final RestoreDriveListActivity activity;
    
    public BackupDateComparator(final RestoreDriveListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final int compare(final Object first, final Object second) {
        final RestoreDialogBinding firstItem = (RestoreDialogBinding)first;
        final RestoreDialogBinding secondItem = (RestoreDialogBinding)second;
        long leftTime;
        Long rightTime;
        // sortOldestFirst is read on every compare, so it must not change during a sort.
        if (activity.sortOldestFirst) {
            leftTime = firstItem.getTimestamp();
            rightTime = secondItem.getTimestamp();
        }
        else {
            leftTime = secondItem.getTimestamp();
            rightTime = firstItem.getTimestamp();
        }
        return Long.compare(leftTime, rightTime);
    }
}
