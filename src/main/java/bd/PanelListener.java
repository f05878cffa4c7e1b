package bd;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;

/**
 * Told by a month calendar which day was tapped (with its marks), and when its panel is reset.
 */
public interface PanelListener {
    void showPeriodSummary(CalendarDate date, SyncToken token);

    void resetPanel(boolean slideDown);
}
