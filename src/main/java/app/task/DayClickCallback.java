package app.task;

import android.content.Context;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import app.garlatia.OnPairChangedListener;
import calendar.CalendarFragment;

/**
 * Callback of the calendar's day log list: a tap on a logged item opens the note editor for the
 * selected day.
 */
public class DayClickCallback implements OnPairChangedListener {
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
        if (fragment != null && fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).onAddNoteClicked();
        }
    }
}
