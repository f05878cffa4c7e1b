// Stand-in for an internal of Firebase Auth (a token result).
package app.period.data;

public class LoadResult {
    public String value;
}
