/*
 * Plain holder of one day's display values: title, day text, icon resource, note and whether the
 * day is selected.
 */
package app.model;

public class CycleDayInfo {
    public String title;
    public String dayText;
    public int iconRes;
    public boolean selected;
    public String note;

    /**
     * Text fields start as empty strings rather than null.
     */
    public CycleDayInfo() {
        this.title = "";
        this.dayText = "";
        this.iconRes = 0;
        this.selected = false;
        this.note = "";
    }
}
