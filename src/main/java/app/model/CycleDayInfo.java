package app.model;

public class CycleDayInfo {
    public String title;
    public String path;
    public int kind;
    public boolean selected;
    public String note;

    /**
     * Text fields start as empty strings rather than null.
     */
    public CycleDayInfo() {
        this.title = "";
        this.path = "";
        this.kind = 0;
        this.selected = false;
        this.note = "";
    }
}
