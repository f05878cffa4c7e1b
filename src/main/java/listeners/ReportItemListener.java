/*
 * Ignores position and code: any change reported by a row makes the reports screen recheck whether
 * its list is empty.
 */
package listeners;

import com.dalnolor.ovulationtracker.periodcalendar.report.ReportsListActivity;

import app.garlatia.OnPairChangedListener;

/**
 * Told when a report row is deleted, so the list screen can switch to its empty layout.
 */
public class ReportItemListener implements OnPairChangedListener {
    public final ReportsListActivity activity;

    public ReportItemListener(ReportsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuesChanged(int position, int code) {
        activity.updateEmptyState();
    }
}
