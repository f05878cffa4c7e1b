/*
 * Holds a date in milliseconds together with a day type and two flags, and moves them through an
 * Android Parcel. writeToParcel flattens the four fields, and CREATOR rebuilds an instance through
 * the Parcel constructor, which must read the fields back in the same order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Parcelable record whose identity is its day alone: equals compares dateInMillis only and ignores
 * dayType and both flags.
 */
public class SyncToken implements Parcelable {

    /**
     * A constructor that does not take dayType or dateInMillis leaves it at -1.
     */
    public int dayType = -1;
    public boolean hasNote, recorded;
    public long dateInMillis = -1;

    public SyncToken() {
        Log.e("aaaaaaaa", ":4");
    }

    public SyncToken(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public SyncToken(long dateInMillis, int dayType, boolean hasNote, boolean recorded) {
        this.dayType = dayType;
        this.hasNote = hasNote;
        this.recorded = recorded;
        this.dateInMillis = dateInMillis;
    }

    public SyncToken(long dateInMillis, boolean hasNote) {
        this.hasNote = hasNote;
        this.dateInMillis = dateInMillis;
    }

    /**
     * Reads an int, a byte, a byte and a long in exactly the order writeToParcel writes them;
     * reordering either side would shift every later field.
     */
    public SyncToken(Parcel in) {
        dayType = in.readInt();
        hasNote = in.readByte() != 0;
        recorded = in.readByte() != 0;
        dateInMillis = in.readLong();
    }

    public static final Creator<SyncToken> CREATOR = new Creator<SyncToken>() {
        @Override
        public SyncToken createFromParcel(Parcel in) {
            return new SyncToken(in);
        }

        @Override
        public SyncToken[] newArray(int size) {
            return new SyncToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dayType);
        dest.writeByte((byte) (hasNote ? 1 : 0));
        dest.writeByte((byte) (recorded ? 1 : 0));
        dest.writeLong(dateInMillis);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof SyncToken && ((SyncToken) obj).dateInMillis == this.dateInMillis);
    }

    /**
     * Folds the 64-bit date into 32 bits the way Long.hashCode does, so that equal dates give
     * equal hashes; for example 2^32 + 5 becomes (2^32 + 5) ^ 1, whose low 32 bits are 4.
     */
    @Override
    public int hashCode() {
        return (int) (dateInMillis ^ (dateInMillis >>> 32));
    }
}
