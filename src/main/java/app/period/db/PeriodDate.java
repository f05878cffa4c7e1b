/*
 * Mutable periodDateList row, one public field per column; the two-argument constructor sets only
 * timestamp and period flag, leaving numbers zero, flags false and note empty.
 */
package app.period.db;

public class PeriodDate {
    public long dateInMillis;
    public boolean isPeriod;
    public int fertile;
    public int flow;
    public int ovulation;
    public boolean isNote;
    public int lochia;
    public int pregnancy;
    public String note ="";
    public double temprature;
    public double weight;

    public PeriodDate() {}

    public PeriodDate(long dateInMillis, boolean isPeriod) {
        this.dateInMillis = dateInMillis;
        this.isPeriod = isPeriod;
    }

}
