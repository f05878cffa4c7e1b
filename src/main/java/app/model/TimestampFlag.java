package app.model;

/**
 * Pairs a time value with an on/off state; both fields stay writable.
 */
public class TimestampFlag {
    public long timestamp;
    public boolean active;

    public TimestampFlag(long timestamp, boolean active)
    {
        this.timestamp = timestamp;
        this.active = active;
    }
}
