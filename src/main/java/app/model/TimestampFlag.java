package app.model;

/**
 * Pairs a time value with whether that day was recorded (else predicted); both fields stay
 * writable.
 */
public class TimestampFlag {
    public long timestamp;
    public boolean recorded;

    public TimestampFlag(long timestamp, boolean recorded)
    {
        this.timestamp = timestamp;
        this.recorded = recorded;
    }
}
