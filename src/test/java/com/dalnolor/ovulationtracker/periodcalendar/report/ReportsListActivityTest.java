/*
 * Robolectric tests of the reports list over a Download folder holding two reports. Before each
 * test the storage root is moved so Download lies under it. MyperiodReport then gets cycles.pdf
 * (1536 bytes, older) and notes.xls (100 bytes, newer). With storage granted, the list shows the
 * newest first with formatted sizes and the add icon flips the order. A row tap starts a view of
 * the file through the app's content provider, and the options menu deletes both the file and its
 * row. With storage denied, the list stays empty and the app-settings screen opens.
 */
package com.dalnolor.ovulationtracker.periodcalendar.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.BackupRestoreTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import java.io.File;
import java.nio.file.Files;

/** The exported reports list: order and sizes, open, delete, and a denied storage permission. */
@RunWith(RobolectricTestRunner.class)
public class ReportsListActivityTest {

    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    Application app;
    File older, newer;

    @Before
    public void twoReports() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric keeps Download outside its storage root; on a device Download is under it.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        File folder = new File(downloads, "MyperiodReport");
        folder.mkdirs();
        older = report(new File(folder, "cycles.pdf"), 1536, 1_000_000_000_000L);
        // notes.xls is newer by 100,000,000,000 ms, so it leads a newest-first list.
        newer = report(new File(folder, "notes.xls"), 100, 1_100_000_000_000L);
    }

    @Test
    public void listsNewestFirstOpensAndDeletes() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        ReportsListActivity screen = (ReportsListActivity) StartApp.launch(new Intent(app, ReportsListActivity.class));
        RecyclerView rows = screen.findViewById(R.id.recycler);
        BackupRestoreTest.awaitRows(rows, 2);
        assertEquals("notes.xls 100 byte", row(rows, 0));
        // 1536 bytes show as 1.5 kb (1536 / 1024); 100 bytes stay in bytes.
        assertEquals("cycles.pdf 1.5 kb", row(rows, 1));
        assertTrue(screen.binding.toolbar.imgAdd.isShown());
        screen.binding.toolbar.imgAdd.performClick();
        StartApp.idle(100);
        // After the tap the older cycles.pdf leads, so the order is now oldest first.
        assertEquals("cycles.pdf 1.5 kb", row(rows, 0));

        rows.getChildAt(1).performClick();
        // The started intent carries the view intent in EXTRA_INTENT; row 1 is notes.xls in the
        // flipped order.
        Intent view = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.dalnolor.ovulationtracker.periodcalendar.provider/reports/notes.xls", view.getData().toString());
        assertEquals("application/vnd.ms-excel", view.getType());

        rows.getChildAt(0).findViewById(R.id.imgOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener with the delete item directly, rather than clicking inside the
        // popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuDelete));
        BackupRestoreTest.awaitRows(rows, 1);
        // The file on disk is deleted, not only its row.
        assertFalse(older.exists());
        assertEquals("notes.xls 100 byte", row(rows, 0));
    }

    @Test
    public void deniedPermissionShowsNoList() throws Exception {
        ReportsListActivity screen = (ReportsListActivity) StartApp.launch(new Intent(app, ReportsListActivity.class));
        // No permission was granted; the result callback is called directly with request code 1053
        // and both permissions denied.
        screen.onRequestPermissionsResult(1053, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        StartApp.idle(500);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getChildCount());
        assertTrue(screen.reportFiles.isEmpty());
        // Robolectric never shows a rationale, so the denial counts as permanent.
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    static File report(File file, int size, long time) throws Exception {
        // Writes size zero bytes, then sets the modification time, in ms since the epoch.
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(time);
        return file;
    }

    static String row(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        // Row text as "name size", for example "notes.xls 100 byte".
        return ((TextView) row.findViewById(R.id.txtName)).getText() + " " + ((TextView) row.findViewById(R.id.txtSize)).getText();
    }
}
