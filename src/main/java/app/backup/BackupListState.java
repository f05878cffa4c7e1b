package app.backup;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * The backup list screen's state: the backups listed, and the icon and texts it shows when there
 * are none.
 */
public class BackupListState extends BaseObservable {
    public String title;
    public String subtitle;
    public int iconRes;
    public final ArrayList<Object> items = new ArrayList<>();

    public boolean hasData() {
        return !items.isEmpty();
    }
}
