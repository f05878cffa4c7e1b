/*
 * Plain row holder; the constructor leaves id at 0, which VersionDaoImpl's insert turns into a
 * fresh autoincrement id.
 */
package entity;

/**
 * One row of dbVersionList: a database version and its description.
 */
public class VersionEntry {
    public int id;
    public String versionDesc;
    public int versionNumber;

    public VersionEntry(int versionNumber, String versionDesc) {
        this.versionNumber = versionNumber;
        this.versionDesc = versionDesc;
    }
}
