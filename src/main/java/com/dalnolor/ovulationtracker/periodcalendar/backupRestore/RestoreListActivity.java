/*
 * Lists the .zip backups in the device backup folder and restores or deletes the one a row
 * reports. loadData first checks storage permissions through EasyPermissions, and a grant with
 * request code 1053 leads to listBackups. listBackups reads the folder, builds one
 * RestoreDialogBinding per zip, sorts the rows by modification time and refreshes the view. Row
 * taps reach onValuesChanged. A restore goes to startBackupOrRestore with this activity as its
 * CompletionListener, so the outcome arrives in onComplete.
 */
package com.dalnolor.ovulationtracker.periodcalendar.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import app.backup.BackupListState;
import app.backup.CompletionListener;
import app.backup.DriveBackupManager;
import app.backup.RestoreDialogBinding;
import app.backup.RestoreListAdapter;
import app.base.BaseListActivity;
import app.databinding.ExportListBinding;
import app.di.DataRestorer;
import app.garlatia.AppConstants;
import app.garlatia.DialogCallbacks;
import app.garlatia.OnPairChangedListener;
import app.garlatia.PeriodUtils;
import dialog.ToolbarOptions;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The backups taken on this device (Download/MyperiodBkp): tap one to restore it, merged with the
 * data or replacing it, or delete it. A restore returns "backupScuccess" to the settings screen.
 */
public class RestoreListActivity extends BaseListActivity implements OnPairChangedListener, CompletionListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Both are checked and requested together; hasPermissions is true only when every entry is
     * granted.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ExportListBinding binding;
    public BackupListState listState;
    public DriveBackupManager driveBackupManager;
    public DataRestorer dataRestorer;
    /**
     * False gives newest first; the toolbar action flips it and relists the folder.
     */
    public boolean oldestFirst;

    @Override
    public void onPreInit() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        driveBackupManager = new DriveBackupManager(this);
        dataRestorer = new DataRestorer(this);
        // items must exist before setupRecycler hands it to the adapter, and the three texts below
        // fill the layout's placeholder for an empty list.
        listState = new BackupListState();
        listState.title = getString(R.string.no_backups);
        listState.subtitle = getString(R.string.no_backups_hint);
        listState.iconRes = R.drawable.ic_info;
        binding.setViewModel(listState);
    }

    @Override
    public void onPostInit() {
        // Unlike the Drive screen, the path line stays visible, and listBackups fills it.
        findViewById(R.id.fabAdd).setVisibility(View.GONE);
    }

    @Override
    public void setupToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.title = getString(R.string.local_backups);
        options.showBack = true;
        options.showAction = true;
        binding.toolbar.setItem(options);
    }

    @Override
    public void setupListeners() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RestoreListAdapter(context, listState.items, this));
    }

    @Override
    public void loadData() {
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            listBackups();
        } else {
            // 1053 ties this request to onPermissionsGranted; until permission is given, nothing
            // is listed.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), 1053, PERMISSIONS);
        }
    }

    /** Lists the backup folder's zips, newest first unless the sort icon reversed it. */
    public void listBackups() {
        String folder = PeriodUtils.getBackupDirectory();
        // The path is shown even when the folder is missing or holds no zips.
        binding.txtPath.setText(folder);
        listState.items.clear();
        // listFiles returns null when the path is not a readable directory, and the null check
        // below turns that into an empty list.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                // Only regular files whose name ends in lowercase ".zip" are listed; folders and
                // other files are skipped.
                if (file.isFile() && file.getName().endsWith(".zip")) {
                    RestoreDialogBinding item = new RestoreDialogBinding();
                    item.name = file.getName();
                    // fileId holds the absolute path, which both restore and the delete dialog act
                    // on.
                    item.fileId = file.getAbsolutePath();
                    // lastModified returns 0 when the time cannot be read, so such a file sorts as
                    // the oldest.
                    item.timestamp = file.lastModified();
                    item.date = PeriodUtils.formatDateWith(item.timestamp, AppConstants.dateTimeFormat);
                    item.size = formatSize(file.length());
                    listState.items.add(item);
                }
            }
        }
        // Example: timestamps 100 and 300 list as 300, 100 by default and as 100, 300 once
        // oldestFirst is set; Long.compare avoids the overflow a subtraction of longs could hit.
        Collections.sort(listState.items, (a, b) -> oldestFirst ? Long.compare(a.timestamp, b.timestamp) : Long.compare(b.timestamp, a.timestamp));
        // The icon follows the same flag, so it always shows the order just applied.
        binding.toolbar.imgAdd.setImageResource(oldestFirst ? R.drawable.sort_up : R.drawable.sort_down);
        refreshList();
    }

    public void refreshList() {
        listState.notifyChange();
        // Both notifications are needed: one for the bound empty-state views, one for the rows.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static String formatSize(long length) {
        // Zero and negative lengths stop here, since log10 of 0 is negative infinity and of a
        // negative number is NaN.
        if (length <= 0) return "0 byte";
        // unit counts powers of 1024 by logarithms: 1536 gives log10(1536)/log10(1024) ≈ 1.06, so
        // unit 1, while 500 gives unit 0.
        int unit = (int) (Math.log10(length) / Math.log10(1024));
        // The length is scaled to that unit and printed with grouping and at most one decimal:
        // 1536 becomes "1.5 kb", and 2621440 (unit 2) becomes "2.5 mb".
        return new DecimalFormat("#,##0.#").format(length / Math.pow(1024, unit)) + " "
                + new String[]{"byte", "kb", "mb", "gb", "tb"}[unit];
    }

    /** code 1: restore the backup at position; code 2: delete it. */
    @Override
    public void onValuesChanged(int position, int code) {
        // position indexes the current sorted items, so the list must not change between the tap
        // and this lookup.
        RestoreDialogBinding item = listState.items.get(position);
        if (code == 1) {
            PeriodUtils.showRestoreDialog(context, getString(R.string.restore_msg) + "<br /><b>" + item.name + "</b>", true, true, new DialogCallbacks() {
                @Override
                public void onConfirm() {
                    // onConfirm replaces the data with the backup and onCancel merges it, through
                    // restore's merge flag.
                    restore(item, false);
                }

                @Override
                public void onCancel() {
                    restore(item, true);
                }
            });
        } else if (code == 2) {
            PeriodUtils.showTwoButtonDialog(context, getString(R.string.app_name),
                    getString(R.string.delete_backup_msg) + "<br /><b>" + item.name + "</b>", true, true,
                    getString(R.string.delete), getString(R.string.cancel), new DialogCallbacks() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                            // The row is removed only when delete reports success, so a failed
                            // delete leaves the list as it was.
                            if (new File(item.fileId).delete()) {
                                listState.items.remove(item);
                                refreshList();
                            }
                        }
                    });
        }
    }

    /** merge keeps the data and adds the backup's days; otherwise the backup replaces the data. */
    public void restore(RestoreDialogBinding item, boolean merge) {
        // The second argument is true here and false on the Drive screen, where fileId is a Drive
        // id; here fileId is the absolute path from listBackups.
        driveBackupManager.startBackupOrRestore(dataRestorer, true, false, item.fileId, merge, this);
    }

    @Override
    public void onComplete(boolean success) {
        PeriodUtils.showToast(context, getString(success ? R.string.restored_successfully : R.string.failed_to_import));
        if (success) {
            // Only a success sets a result; after a failure the caller gets the activity's default
            // result.
            setResult(Activity.RESULT_OK, new Intent().putExtra("backupScuccess", true));
        }
    }

    @Override
    public void onClick(View v) {
        // These are two separate ifs, but a view id matches at most one of them.
        if (v.getId() == R.id.imgBack) onBackPressed();
        if (v.getId() == R.id.imgAdd) {
            oldestFirst = !oldestFirst;
            // Relisting reads the folder again, so files added or removed since the last read show
            // up in the new order.
            listBackups();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the request made in loadData leads to listing.
        if (requestCode == 1053) listBackups();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can no longer be requested in the app, so the system app-settings
        // screen is offered; an ordinary denial just leaves the list empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }
}
