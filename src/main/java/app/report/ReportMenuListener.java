/*
 * Handles the three entries of a report row's popup menu: delete removes the file from disk and
 * from the adapter's list, open hands off to the adapter's openFile, and share sends the file
 * through a system chooser. The row position is fixed when the menu is built, so every action
 * works on the file at that index in adapter.files.
 */
package app.report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.io.File;

public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReportsAdapter adapter;
    public final int position;

    public ReportMenuListener(ReportsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        switch (menuItem.getItemId()) {
            case R.id.menuDelete:
                File file = adapter.files.get(position);
                try {
                    String message = "File can't be deleted.";
                    // Nothing is shown when the file is already gone; otherwise the toast reports
                    // success only when delete returned true, and only then is the list entry
                    // removed.
                    if (file.exists()) {
                        if (file.delete()) {
                            adapter.files.remove(position);
                            // Removing from the list before notifying keeps getItemCount in step
                            // with the one-row removal.
                            adapter.notifyItemRangeRemoved(position, 1);
                            message = "File deleted.";
                        }
                        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener hears of the change even when deletion failed or the file was
                // missing.
                adapter.listener.onValuesChanged(position, 0);
                handled = true;
                break;
            case R.id.menuOpen:
                adapter.openFile(position);
                handled = true;
                break;
            case R.id.menuShare:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = null;
                // Above Marshmallow a content URI from the app's FileProvider is used, with read
                // access granted through the flag; older versions get a plain file URI.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(adapter.context, "com.dalnolor.ovulationtracker.periodcalendar.provider", adapter.files.get(position));
                } else {
                    uri = Uri.fromFile(adapter.files.get(position));
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    adapter.context.startActivity(Intent.createChooser(intent, "Share File "));
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(adapter.context, "No app to read File", Toast.LENGTH_LONG).show();
                }
                handled = true;
                break;
        }
        return handled;
    }
}
