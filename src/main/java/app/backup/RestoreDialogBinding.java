/*
 * A plain holder whose public fields are filled by whoever builds the list; getTimestamp lets
 * lists be sorted by time.
 */
package app.backup;

/**
 * One backup in a restore list: what its row shows (name, date, size), the local path or Drive
 * file id it is restored or deleted by, and its time for sorting.
 */
public class RestoreDialogBinding {
    public String name;
    public String date;
    public String size;
    public String fileId;
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
