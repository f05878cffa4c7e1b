package chart;

import java.util.LinkedHashMap;

import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import models.CycleRecord;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Set as the bar chart's x-axis formatter and given its index-to-record map: each bar is labelled
 * with its cycle's start date.
 */
public class BarAxisFormatter extends ValueFormatter {

    public final LinkedHashMap<Integer, CycleRecord> barRecords;

    public BarAxisFormatter(LinkedHashMap<Integer, CycleRecord> barRecords) {
        this.barRecords = barRecords;
    }

    @Override
    public String getFormattedValue(float value) {
        CycleRecord record = barRecords.get((int) value);
        return record == null ? "" : PeriodUtils.formatDateWith(record.startDate, AppConstants.dayMonthFormat);
    }
}
