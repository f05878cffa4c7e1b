package chart;

import java.util.LinkedHashMap;

import records.DayValueRecord;

/**
 * Set as the line chart's x-axis formatter and given its index-to-record map.
 */
public class LineAxisFormatter extends c4.d_2 {


    public LineAxisFormatter(LinkedHashMap<Integer, DayValueRecord> lineRecords) {

    }
}
