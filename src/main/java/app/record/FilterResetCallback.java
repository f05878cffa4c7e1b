/*
 * Handles the reset-filter dialog. onConfirm does nothing. onCancel deselects every entry in the
 * activity's dayRecord, redraws the list and reapplies the filter.
 */
package app.record;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.record.AddEditRecordFilterActivity;

import java.util.Objects;

import app.garlatia.DialogCallbacks;

public class FilterResetCallback implements DialogCallbacks {
  public final AddEditRecordFilterActivity activity;

  public FilterResetCallback(AddEditRecordFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {}

  @Override
  public void onCancel() {
    // Clears selected on every entry in every category and redraws each entry.
    for (int y = 0; y < activity.dayRecord.getEntries().size(); y++) {
      for (int i = 0; i < activity.dayRecord.getEntries().get(y).getEntries().size(); i++) {
        activity.dayRecord.getEntries().get(y).getEntries().get(i).selected = false;
        activity.dayRecord.getEntries().get(y).getEntries().get(i).notifyChange();
      }
    }
    // requireNonNull throws NullPointerException if the recycler view has no adapter, and
    // applyFilter is then not reached.
    Objects.requireNonNull(activity.binding.recyclerView.getAdapter()).notifyDataSetChanged();
    activity.applyFilter();
  }
}
