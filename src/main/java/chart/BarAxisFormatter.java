package chart;

import java.util.LinkedHashMap;

import models.CycleRecord;

/**
 * Set as the bar chart's x-axis formatter and given its index-to-record map.
 */
public class BarAxisFormatter extends c4.d_2 {


    public BarAxisFormatter(LinkedHashMap<Integer, CycleRecord> barRecords) {

    }

}
