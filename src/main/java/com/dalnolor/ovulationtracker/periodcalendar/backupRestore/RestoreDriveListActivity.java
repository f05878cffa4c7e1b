/*
 * Lists the backups held in Google Drive and restores or deletes the one a row reports. loadData
 * asks DriveBackupManager for the list, and fetchListener turns each Drive File into a
 * RestoreDialogBinding row. sortAndRefresh then orders the rows and redraws both the bound state
 * and the RecyclerView. Row taps arrive in onValuesChanged, which opens a dialog and hands the
 * chosen file id to startBackupOrRestore with restoreListener. When fetching needs a sign-in, the
 * result comes back through onActivityResult and re-enters the same fetchListener.
 */
package com.dalnolor.ovulationtracker.periodcalendar.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import com.google.api.services.drive.model.File;

import java.util.Collections;

import app.backup.BackupDateComparator;
import app.backup.BackupListState;
import app.backup.CompletionListener;
import app.backup.DeleteConfirmListener;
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

/**
 * The backups in the Drive app folder (signing in first if needed): tap one to download and
 * restore it, merged or replacing the data, or delete it; the toolbar toggles the date order. A
 * restore returns "backupScuccess" to the settings screen.
 */
public class RestoreDriveListActivity extends BaseListActivity implements OnPairChangedListener {
    /**
     * Set in initData, and every later callback reads it, so initData must run before the
     * listeners, recycler or loading touch the view.
     */
    public ExportListBinding binding;
    /**
     * Owns the row list the adapter is built with and the empty-state texts bound to the layout.
     */
    public BackupListState listState;
    public DriveBackupManager driveBackupManager;
    public DataRestorer dataRestorer;
    /**
     * Starts false, and each tap of the toolbar action flips it; sortAndRefresh picks the toolbar
     * icon from it.
     */
    public boolean sortOldestFirst;

    /** Fills the list from the fetched Drive files. */
    public final CompletionListener fetchListener = success -> {
        // Clearing first means neither a refetch nor a failed fetch keeps earlier rows; on failure
        // the list is left empty but is still refreshed below.
        listState.items.clear();
        if (success) {
            for (File file : driveBackupManager.backupList.files) {
                RestoreDialogBinding item = new RestoreDialogBinding();
                item.name = file.name;
                // fileId carries the Drive file id, which the restore dialog later passes to
                // startBackupOrRestore.
                item.fileId = file.id;
                item.timestamp = file.createdTime;
                item.date = PeriodUtils.formatDateWith(file.createdTime, AppConstants.dateTimeFormat);
                // Sizes go through the local screen's formatSize so both lists read alike, e.g.
                // 1536 bytes shows as "1.5 kb".
                item.size = RestoreListActivity.formatSize(file.size);
                listState.items.add(item);
            }
        }
        // Runs on success and failure alike, so the icon and the list always match the latest
        // fetch.
        sortAndRefresh();
    };

    /** Reports a restore and marks it for the settings screen. */
    public final CompletionListener restoreListener = success -> {
        PeriodUtils.showToast(this, getString(success ? R.string.restored_successfully : R.string.failed_to_import));
        if (success) {
            // Only a success sets a result; after a failure the caller gets the activity's default
            // result.
            setResult(Activity.RESULT_OK, new Intent().putExtra("backupScuccess", true));
        }
    };

    @Override
    public void onPreInit() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        driveBackupManager = new DriveBackupManager(this);
        dataRestorer = new DataRestorer(this);
        listState = new BackupListState();
        // These three texts fill the placeholder the layout shows when items is empty.
        listState.title = getString(R.string.no_backups);
        listState.subtitle = getString(R.string.no_backups_hint);
        listState.iconRes = R.drawable.ic_info;
        binding.setViewModel(listState);
    }

    @Override
    public void onPostInit() {
        findViewById(R.id.fabAdd).setVisibility(View.GONE);
        // The path line describes a local folder, so it is hidden for Drive.
        binding.txtPath.setVisibility(View.GONE);
    }

    @Override
    public void setupToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.title = getString(R.string.drive_backups);
        options.showBack = true;
        options.showAction = true;
        binding.toolbar.setItem(options);
    }

    @Override
    public void setupListeners() {
        binding.toolbar.imgBack.setOnClickListener(this);
        // imgAdd serves as the sort toggle; onClick tells the two buttons apart by view id.
        binding.toolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this activity as its OnPairChangedListener, so row actions call back
        // into onValuesChanged with the row position.
        binding.recyclerView.setAdapter(new RestoreListAdapter(context, listState.items, this));
    }

    @Override
    public void loadData() {
        driveBackupManager.fetchBackupList(dataRestorer, fetchListener);
    }

    public final void sortAndRefresh() {
        binding.toolbar.imgAdd.setImageResource(sortOldestFirst ? R.drawable.sort_down : R.drawable.sort_up);
        // The comparator is handed this activity rather than a direction; the icon on the line
        // above is chosen from sortOldestFirst before sorting.
        Collections.sort(listState.items, new BackupDateComparator(this));
        refreshList();
    }

    public void refreshList() {
        // notifyChange updates the data-bound views such as the empty state, while
        // notifyDataSetChanged redraws the rows, so both are needed after items changes.
        listState.notifyChange();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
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
                    // onConfirm passes false for the fifth argument and onCancel passes true, the
                    // flag RestoreListActivity.restore calls merge; the second argument is false
                    // here, where the local screen passes true with a file path.
                    driveBackupManager.startBackupOrRestore(dataRestorer, false, false, item.fileId, false, restoreListener);
                }

                @Override
                public void onCancel() {
                    driveBackupManager.startBackupOrRestore(dataRestorer, false, false, item.fileId, true, restoreListener);
                }
            });
        } else if (code == 2) {
            // Deletion is handed to DeleteConfirmListener with the row position, which stays valid
            // only while the list keeps its order.
            PeriodUtils.showTwoButtonDialog(context, getString(R.string.app_name),
                    getString(R.string.delete_backup_msg) + "<br /><b>" + item.name + "</b>", true, true,
                    getString(R.string.delete), getString(R.string.cancel), new DeleteConfirmListener(this, position));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgAdd) {
            // Flipped before sorting so sortAndRefresh sees the new direction.
            sortOldestFirst = !sortOldestFirst;
            sortAndRefresh();
        } else if (v.getId() == R.id.imgBack) onBackPressed();
    }

    /** 1005: the sign-in that fetchBackupList started; the list is fetched once it succeeds. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && data != null) {
            driveBackupManager.handleSignInResult(data, false, true, null, dataRestorer, fetchListener);
        }
    }
}
