/*
 * Tracks a count, a total and a done amount; reset zeroes all three, and addProgress adds each
 * length to done.
 */
package app.stats;

public class ProgressCounter {
    public int count;
    public long total;
    public long done;

    public ProgressCounter() {
        reset();
    }

    public void reset() {
        this.count = 0;
        this.total = 0L;
        this.done = 0L;
    }

    public void addProgress(long len) {
        done += len;
        long percent = (done * 100L) / total;
    }
}
