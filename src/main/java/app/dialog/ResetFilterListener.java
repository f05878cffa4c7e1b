/*
 * Built with a RecordFragment and run through DialogUtil.show, it hands the fragment's filter
 * categories to the filter screen.
 */
package app.dialog;

import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.record.AddEditRecordFilterActivity;

import app.callbacks.DialogUtil;
import app.record.RecordFragment;

/**
 * Opens the records filter screen on the fragment's current sections; the edited sections come
 * back to RecordFragment.onActivityResult under request 1001.
 */
public final class ResetFilterListener implements DialogUtil.OnActionListener {
    public final RecordFragment fragment;

    public ResetFilterListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(fragment.context, AddEditRecordFilterActivity.class);
        // The categories travel as Parcelables, so the filter screen edits copies; the fragment's
        // own state changes only when the result comes back.
        intent.putParcelableArrayListExtra("EXTRA_LIST", fragment.filterState.getCategories());
        // Started from the fragment, not its activity, so the result goes to the fragment.
        fragment.startActivityForResult(intent, 1001);
    }
}
