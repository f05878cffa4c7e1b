/*
 * Callback pair between a month calendar and its day panel: one shows a day's summary, the other
 * hides the panel.
 */
package panel;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;

/**
 * Told by the month calendar when a day is picked (with the day's marks), and asked to put the
 * day summary panel away.
 */
public interface PanelListener {
    void showPeriodSummary(CalendarDate cal, SyncToken token);

    void resetPanel(boolean slideDown);
}
