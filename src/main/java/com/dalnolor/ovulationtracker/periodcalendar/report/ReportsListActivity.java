/*
 * Shows exported report files in a vertical list, loading them in the background once both storage
 * permissions are held. The list made in initData is handed to the adapter in setupRecycler.
 * sortAndRefresh re-sorts that same object in place, swaps the toolbar icon, toggles the empty
 * view and tells the adapter. The toolbar action button flips the sort direction. When a
 * permission is permanently denied, a dialog points the user to the app settings.
 */
package com.dalnolor.ovulationtracker.periodcalendar.report;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseListActivity;
import app.databinding.ToolbarListBinding;
import pub.devrel.easypermissions.AppSettingsDialog;
import listeners.ReportItemListener;
import pub.devrel.easypermissions.EasyPermissions;
import app.report.FileDateComparator;
import app.report.ReportFileLoader;
import app.report.ReportsAdapter;
import app.garlatia.BackgroundTaskWithProgress;
import dialog.ToolbarOptions;

public class ReportsListActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    public ToolbarListBinding binding;
    /**
     * This is the list passed to the adapter in setupRecycler and later sorted in place. Replacing it
     * with a new list afterwards would sort an object the adapter was never given.
     */
    public ArrayList<File> reportFiles;
    /**
     * Flipped by the toolbar action and false at start; in this class only the icon choice in
     * sortAndRefresh reads it, while the comparator receives the activity itself.
     */
    public boolean sortOldestFirst;

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initData() {
        // Every later setup step uses this binding, so it must be set before any of them runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
        // This has to be created before setupRecycler hands the list to the adapter.
        reportFiles = new ArrayList<>();
    }

    @Override
    public void setupListeners() {
        // Both toolbar images go to onClick below, which tells them apart by view id.
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void setupRecycler() {
        // Vertical and not reversed, so the order on screen follows the order of reportFiles.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ReportsAdapter mAdapter = new ReportsAdapter(context, reportFiles, new ReportItemListener(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setupToolbar() {
        // The action button serves as the sort toggle, so it is shown together with the back arrow
        // before the options are bound to the toolbar.
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.title = getString(R.string.exported_reports);
        toolbarOptions.notifyChange();
        toolbarOptions.showAction = true;
        toolbarOptions.showBack = true;
        toolbarOptions.notifyChange();
        binding.toolbar.setItem(toolbarOptions);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgAdd) {
            // Each tap flips the direction, e.g. false to true, then re-sorts and redraws at once.
            sortOldestFirst = !sortOldestFirst;
            sortAndRefresh();
        } else if (id == R.id.imgBack) onBackPressed();
    }

    public final void sortAndRefresh() {
        // The icon follows the new direction: true shows sort_down, false shows sort_up.
        binding.toolbar.imgAdd.setImageResource(sortOldestFirst ? R.drawable.sort_down : R.drawable.sort_up);
        // Sorts in place, so the list the adapter was given changes; FileDateComparator gets this
        // activity as its argument.
        Collections.sort(reportFiles, new FileDateComparator(this));
        updateEmptyState();
        // The null check covers a call made before setupRecycler has attached an adapter.
        if (binding.recyclerView.getAdapter() != null) binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void updateEmptyState() {
        // Exactly one of the two layouts shows: an empty list hides the data layout and shows the
        // empty one, and any file reverses that.
        binding.dataLayout.setVisibility(reportFiles.size() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyLayout.setVisibility(reportFiles.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadData() {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Loading starts at once only if both permissions are already held; otherwise request code
        // 1053 links the request to onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            new BackgroundTaskWithProgress(this, new ReportFileLoader(this)).execute();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_save),
                    1053, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the request made in loadData starts a load; other request codes are ignored here.
        if (requestCode == 1053) {

            new BackgroundTaskWithProgress(this, new ReportFileLoader(this)).execute();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing more; only a permanent denial opens the settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // TextUtils.isEmpty(null) is true, so each of these four values always comes from its
            // string resource.
            String rationale = TextUtils.isEmpty(null) ? getString(R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null) ? getString(R.string.title_settings_dialog) : null;
            String positiveButtonText = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
            String negativeButtonText = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;

            new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText).setNegativeButton(negativeButtonText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass handles the result first, and EasyPermissions then turns it into the
        // granted or denied callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
