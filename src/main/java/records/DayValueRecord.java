/*
 * Plain pair of a day's millisecond time and a double value.
 */
package records;

/**
 * One day's weight or temperature value, as the chart queries read it.
 */
public class DayValueRecord {
    public long dateInMillis;
    public double value;
}
