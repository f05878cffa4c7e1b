/*
 * Panel listener for the edit calendar: both callbacks do nothing, and the fragment passed to the
 * constructor is not kept.
 */
package calendar;

import panel.PanelListener;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;

public class EmptyPanelListener implements PanelListener {
    public EmptyPanelListener(CalendarFragment calendarFragment) {
    }

    @Override
    public void showPeriodSummary(CalendarDate cal, SyncToken token) {
        //CalenderView is used only to select date
    }

    @Override
    public void resetPanel(boolean slideDown) {
    }
}
