/*
 * Has two roles, chosen by the constructor. In the first it adds dropped-event counts to a
 * log_event_dropped row keyed by log source and reason code. In the second it records when the
 * next request for a transport context may go out. The first role runs as a
 * SqliteEventStore.Transaction that receives the open SQLiteDatabase, and the second runs as
 * TransactionRunner.Work with no arguments. Both roles reuse the same three fields, so the
 * constructor decides which execute overload is valid.
 */
package app.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.database.CursorReaders;
import app.encoding.EventEncoder;
import app.metrics.LogEventDropped;
import app.storage.SqliteEventStore;
import app.transaction.TransactionRunner;
import app.transport.TransportContext;

public final class DroppedEventWriter implements TransactionRunner.Work, SqliteEventStore.Transaction {
    public final Object logSource;
    public final Object reason;
    /**
     * Holds the dropped-event count in the first role and a delay added to the clock reading in
     * the second.
     */
    public final long count;

    @Override
    public Object execute(Object object) {
        String logSource = (String) this.logSource;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) this.reason;
        SQLiteDatabase database = (SQLiteDatabase) object;
        EventEncoder encoder = SqliteEventStore.encoder;
        // Checks whether a row already exists for this source and reason. It inserts a fresh row
        // if none exists, or otherwise increments the stored count: a row holding 5, with count 3,
        // becomes 8.
        if (!((Boolean) SqliteEventStore.readResult(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)}), CursorReaders.EXISTS)).booleanValue()) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason.code));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        } else {
            // count is a long and goes straight into the SQL text, while log_source and the reason
            // code are passed as bound arguments.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)});
        }
        return null;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.logSource;
        TransportContext context = (TransportContext) this.reason;
        // The next request time is the current clock reading plus count; for example, now = 1000
        // with count = 500 stores 1500.
        uploader.eventStore.recordNextRequest(context, uploader.clock.now() + count);
        return null;
    }

    public DroppedEventWriter(String logSource, LogEventDropped.Reason reason, long count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }

    public DroppedEventWriter(Uploader uploader, TransportContext transportContext, long delay) {
        this.logSource = uploader;
        this.reason = transportContext;
        this.count = delay;
    }
}
