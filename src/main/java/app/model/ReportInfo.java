package app.model;

public class ReportInfo {
    public String title;
    public String path;
    public int kind;
    public boolean selected;
    public String note;

    /**
     * Text fields start as empty strings rather than null.
     */
    public ReportInfo() {
        this.title = "";
        this.path = "";
        this.kind = 0;
        this.selected = false;
        this.note = "";
    }
}
