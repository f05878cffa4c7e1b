package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Parcelable record whose identity is its id alone: equals compares id only and ignores retryCount
 * and both flags.
 */
public class SyncToken implements Parcelable {

    /**
     * -1 marks a value that the chosen constructor did not set.
     */
    public int retryCount = -1;
    public boolean flagged, pinned;
    public long id = -1;

    public SyncToken() {
        Log.e("aaaaaaaa", ":4");
    }

    public SyncToken(long id) {
        this.id = id;
    }

    public SyncToken(long id, int retryCount, boolean flagged, boolean pinned) {
        this.retryCount = retryCount;
        this.flagged = flagged;
        this.pinned = pinned;
        this.id = id;
    }

    public SyncToken(long id, boolean flagged) {
        this.flagged = flagged;
        this.id = id;
    }

    /**
     * Reads in the same order writeToParcel writes (int, byte, byte, long). Changing one side
     * alone garbles every field after it.
     */
    public SyncToken(Parcel in) {
        retryCount = in.readInt();
        flagged = in.readByte() != 0;
        pinned = in.readByte() != 0;
        id = in.readLong();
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
        dest.writeInt(retryCount);
        dest.writeByte((byte) (flagged ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeLong(id);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof SyncToken && ((SyncToken) obj).id == this.id);
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
