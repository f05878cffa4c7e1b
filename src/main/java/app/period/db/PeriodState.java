package app.period.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Parcelable model holding a period date and its text details.
 */

public class PeriodState extends androidx.databinding.BaseObservable implements Parcelable {

    public String title = "";
    public String mood = "";
    public String summary = "";
    public String tags = "";
    public String notes = "";

    public PeriodDate periodDate;

    public PeriodState() {
    }

    /**
     * The five strings must be read in the order writeToParcel writes them. periodDate is not
     * parcelled, so a restored instance starts without one.
     */
    public PeriodState(Parcel in) {
        title = in.readString();
        mood = in.readString();
        summary = in.readString();
        tags = in.readString();
        notes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates an empty PeriodDate on first use, so this never returns null.
     */
    public PeriodDate getPeriodDate() {
        if (null == periodDate) {
            periodDate = new PeriodDate();

        }

        return periodDate;
    }


    /**
     * A null or empty tags string gives an empty list. split keeps spaces and drops trailing
     * empties, so "a,,b," gives [a, "", b]. The list is fixed-size.
     */
    public List<String> getTagList() {
        String[] contents;
        if (tags != null && tags.length() > 0) {
            contents = tags.split(",");
        } else {
            contents = new String[]{};
        }
        return Arrays.asList(contents);
    }

    /**
     * Write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(mood);
        dest.writeString(summary);
        dest.writeString(tags);
        dest.writeString(notes);
    }

    public static final Parcelable.Creator<PeriodState> CREATOR = new Parcelable.Creator() {
        public PeriodState createFromParcel(Parcel in) {
            return new PeriodState(in);
        }

        public PeriodState[] newArray(int size) {
            return new PeriodState[size];
        }
    };
}
