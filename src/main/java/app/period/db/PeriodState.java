/*
 * Holds one day's free-text details (pill, intercourse, moods, symptoms, discharge) plus a
 * PeriodDate, as an observable data-binding object that can pass through a Parcel. Only the five
 * strings are parcelled, written and read in the same order, so periodDate is not carried and a
 * rebuilt object gets a fresh empty PeriodDate on first use.
 */
package app.period.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Parcelable model holding a period date and its text details.
 */

public class PeriodState extends androidx.databinding.BaseObservable implements Parcelable {

    public String contraceptivePill = "";
    public String intercourse = "";
    public String moods = "";
    public String symptoms = "";
    public String vaginalDischarge = "";

    public PeriodDate periodDate;

    public PeriodState() {
    }

    /**
     * Reads must follow the write order in writeToParcel; swapping two lines here would swap those
     * fields.
     */
    public PeriodState(Parcel in) {
        contraceptivePill = in.readString();
        intercourse = in.readString();
        moods = in.readString();
        symptoms = in.readString();
        vaginalDischarge = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Created on the first call and kept, so callers never get null and later calls share one
     * instance.
     */
    public PeriodDate getPeriodDate() {
        if (null == periodDate) {
            periodDate = new PeriodDate();

        }

        return periodDate;
    }


    /**
     * A null or empty symptoms string gives an empty list. split keeps spaces and drops trailing
     * empties, so "a,,b," gives [a, "", b]. The list is fixed-size.
     */
    public List<String> getSymptomList() {
        String[] contents;
        if (symptoms != null && symptoms.length() > 0) {
            contents = symptoms.split(",");
        } else {
            contents = new String[]{};
        }
        return Arrays.asList(contents);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contraceptivePill);
        dest.writeString(intercourse);
        dest.writeString(moods);
        dest.writeString(symptoms);
        dest.writeString(vaginalDischarge);
    }

    /**
     * Android calls createFromParcel to rebuild an object from the strings written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<PeriodState> CREATOR = new Parcelable.Creator() {
        public PeriodState createFromParcel(Parcel in) {
            return new PeriodState(in);
        }

        public PeriodState[] newArray(int size) {
            return new PeriodState[size];
        }
    };
}
