/*
 * Each constructor fills one field and leaves the other null, so an instance serves only the role
 * it was built for.
 */
package app.task;

import android.content.Context;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import app.garlatia.OnPairChangedListener;
import app.pref.BooleanPrefs;
import calendar.CalendarFragment;
import rating.RatingDialog;

/**
 * Callback of the calendar's day log list: a tap on a logged item opens the note editor for the
 * selected day. Built with a context it is the rating dialog's listener: once the user rates or
 * says never, the rating dialog is not shown again.
 */
public class DayClickCallback implements OnPairChangedListener, RatingDialog.Listener {
    public final CalendarFragment fragment;
    public final Context context;

    public DayClickCallback(CalendarFragment fragment) {
        this.fragment = fragment;
        this.context = null;
    }

    public DayClickCallback(Context context) {
        this.fragment = null;
        this.context = context;
    }

    @Override
    public void onValuesChanged(int index, int position) {
        // Index and position are ignored, and nothing opens when the fragment has no activity or
        // its activity is not a MainActivity.
        if (fragment != null && fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).onAddNoteClicked();
        }
    }

    @Override
    public void onAnswered(boolean rated) {
        // The flag is written whether or not the user rated, since either answer ends the prompts.
        BooleanPrefs.putBoolean(context, "userPref", 0, "isNeverShowRatting", true);
    }
}
