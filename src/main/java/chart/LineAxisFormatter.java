package chart;

import java.util.LinkedHashMap;

import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import records.DayValueRecord;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Set as the line chart's x-axis formatter and given its index-to-record map: each reading is
 * labelled with its day.
 */
public class LineAxisFormatter extends ValueFormatter {

    public final LinkedHashMap<Integer, DayValueRecord> lineRecords;

    public LineAxisFormatter(LinkedHashMap<Integer, DayValueRecord> lineRecords) {
        this.lineRecords = lineRecords;
    }

    @Override
    public String getFormattedValue(float value) {
        DayValueRecord record = lineRecords.get((int) value);
        return record == null ? "" : PeriodUtils.formatDateWith(record.dateInMillis, AppConstants.dayMonthFormat);
    }
}
