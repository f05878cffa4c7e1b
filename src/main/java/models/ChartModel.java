/*
 * Holds the chart tab's state and carries it between components as a Parcel. writeToParcel writes
 * isWeight as a byte, then selectedTab, both averages, the record count and four longs per
 * CycleRecord. The Parcel constructor reads them back in exactly that order, so a field added to
 * one must be added at the same place in the other. predictedDates is not written, so it is null
 * in a copy made from a parcel.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * State of the chart tab, shared by its pages through their arguments: the cycles, their average
 * lengths, the chosen page and whether the line chart shows weight (else temperature).
 */
public class ChartModel extends BaseObservable implements Parcelable {
    public boolean isWeight;
    public int selectedTab;
    public long avgCycleLength;
    public long avgPeriodLength;
    /** Rebuilt by each statistics pass, so it is not parcelled. */
    public ArrayList<Long> predictedDates;
    /**
     * Final and reached through getCycleRecords, so callers fill or clear this list in place.
     */
    private final ArrayList<CycleRecord> cycleRecords = new ArrayList<>();

    public ChartModel() {
    }

    protected ChartModel(Parcel in) {
        isWeight = in.readByte() != 0;
        selectedTab = in.readInt();
        avgCycleLength = in.readLong();
        avgPeriodLength = in.readLong();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the four reads land in start, end, cycle
            // length, period length order, matching writeToParcel.
            cycleRecords.add(new CycleRecord(in.readLong(), in.readLong(), in.readLong(), in.readLong()));
        }
    }

    public ArrayList<CycleRecord> getCycleRecords() {
        return cycleRecords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for true, and is read back as true when nonzero.
        dest.writeByte((byte) (isWeight ? 1 : 0));
        dest.writeInt(selectedTab);
        dest.writeLong(avgCycleLength);
        dest.writeLong(avgPeriodLength);
        dest.writeInt(cycleRecords.size());
        for (CycleRecord record : cycleRecords) {
            dest.writeLong(record.startDate);
            dest.writeLong(record.endDate);
            dest.writeLong(record.cycleLength);
            dest.writeLong(record.periodLength);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ChartModel> CREATOR = new Creator<ChartModel>() {
        @Override
        public ChartModel createFromParcel(Parcel in) {
            return new ChartModel(in);
        }

        @Override
        public ChartModel[] newArray(int size) {
            return new ChartModel[size];
        }
    };
}
