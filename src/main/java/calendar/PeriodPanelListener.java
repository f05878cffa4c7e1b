/*
 * Drives the bottom panel of CalendarFragment's view-only calendar. When a day is chosen, it hides
 * the go-to-today button, shows the predicted panel and stretches the bottom view to full width.
 * It then writes the date plus the cycle-day text and tells MainActivity which day is selected.
 * resetPanel undoes this with the same steps as CalendarFragment.resetPanel.
 */
package calendar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import panel.PanelListener;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import app.util.MiscUtils;

public class PeriodPanelListener implements PanelListener {
    public final CalendarFragment fragment;

    public PeriodPanelListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showPeriodSummary(CalendarDate cal, SyncToken token) {
        fragment.binding.goToday.setVisibility(View.GONE);
        fragment.binding.getRoot().findViewById(R.id.linpredicted).setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) fragment.binding.linCancel.getLayoutParams();
        // Drops the 72dp bottom margin that applyBottomPanelLayout sets; resetPanel restores it.
        cancelParams.setMargins(0, 0, 0, 0);
        fragment.binding.linCancel.setLayoutParams(cancelParams);


        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.gravity = Gravity.BOTTOM;

        // Apply LayoutParams to bottom view
        fragment.binding.bottomView.setLayoutParams(bottomParams);



        if (fragment.getActivity() instanceof MainActivity) {
            long cycleDay = PeriodUtils.getCycleDay(cal.getDate(), ((MainActivity) fragment.getActivity()).dateRecords);
            String cycleText = MiscUtils.getCycleDayInfo(cal.getDate(), ((MainActivity) fragment.getActivity()).dateRecords, token, ((MainActivity) fragment.getActivity()).timestamps).title;

            StringBuilder sb = new StringBuilder();
            // Cycle text is added only for a positive cycle day. Day 12, for example, gives the
            // date followed by ", 12 Days of cycle", a newline and the title from getCycleDayInfo.
            // Zero or less leaves just the date.
            if (cycleDay > 0) {
                sb.append(",");
                sb.append(" " + cycleDay);
                sb.append(" Days of cycle");
                sb.append("\n" + cycleText);
            }
            fragment.binding.texDateDetail.setText(PeriodUtils.formatDateWith(cal.getDate(), AppConstants.dayMonthFormat) + sb.toString());
            ((MainActivity) fragment.getActivity()).selectDate(cal, token);
        }
    }

    @Override
    public void resetPanel(boolean slideDown) {
        fragment.binding.getRoot().findViewById(R.id.linpredicted).setVisibility(View.GONE);
        fragment.applyBottomPanelLayout();
        ((MainActivity) fragment.getActivity()).resetSelectedDate();
        fragment.refreshMainView();
        fragment.binding.goToday.setVisibility(View.VISIBLE);
    }

}
