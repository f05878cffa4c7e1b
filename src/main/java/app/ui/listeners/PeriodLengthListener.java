/*
 * Keeps AddEditUserActivity's period length index and item flags in step with its spinner. A move
 * to a new position marks the period settings as changed, and finishSetup later returns that as
 * isPeriodSettingChange. save reads the chosen number of days at the stored index.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

public class PeriodLengthListener implements AdapterView.OnItemSelectedListener {

    public final AddEditUserActivity activity;

    public PeriodLengthListener(AddEditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int posi, long id) {
        // Reselecting the current position does nothing and leaves periodChanged untouched.
        if (activity.periodLengthIndex != posi) {
            activity.periodChanged = true;

            // Clear every item before selecting the new one, so at most one stays selected.
            AddEditUserActivity.deselectAll(activity, activity.periodLengthItems);
            activity.periodLengthIndex = posi;

            // posi must be a valid index, so periodLengthItems must match the spinner's entries.
            activity.periodLengthItems.get(posi).select();
        }
    }

    /**
     * With nothing selected, the last index and flags stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
