/*
 * Holds one category of cycle-tracking entries for data binding and passes it between Android
 * components as a Parcelable. A category has an id that maps to a display label, a view type, a
 * single-choice flag, a note, a visibility flag and a list of MeasurementEntry items, which are
 * parcelled through that class's own CREATOR.
 */
package health.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CycleCategory
  extends androidx.databinding.BaseObservable
  implements Parcelable
{
  public ArrayList<MeasurementEntry> entries;
  public int viewType;
  public boolean singleChoice;
  public int categoryId;
  public String note = "";
  public boolean visible = true;
  
  /**
   * Maps the numeric id to its English label. Any id outside 1 to 12, including the default 0,
   * gives an empty string.
   */
  public String categoryName() {
	  switch (this.categoryId) {
	  	case 2:
	  		return "Note";
	  	case 3:
	  		return "Flow";
	  	case 4:
	  		return "Intercourse";
	  	case 5:
	  		return "Symptoms";
	  	case 6:
	  		return "Moods";
	  	case 7:
	  		return "Vaginal Discharge";
	  	case 8:
	  		return "Ovulation";
	  	case 9:
	  		return "Pregnancy";
	  	case 10:
	  		return "Fertile";
	  	case 12:
	  		return "Lochia";
	  	case 1:
	  		return "Life Style";
	  	case 11:
	  		return "Contraceptive Medicine";
	  	default:
	  		break;
	  }
	  return "";
  }
  
  /**
   * Rebuilds instances through the Parcel constructor, so unparcelling depends on the field order
   * that writeToParcel writes.
   */
  public static final Parcelable.Creator<CycleCategory> CREATOR = new Parcelable.Creator() {
      @Override
      public CycleCategory createFromParcel(Parcel in) {
        return new CycleCategory(in);
      }
      
      @Override
      public CycleCategory[] newArray(int size)
      {
        return new CycleCategory[size];
      }
    };
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Order must match the Parcel constructor: entries, viewType, singleChoice, note, visible, then
   * categoryId. Changing it on one side only corrupts every later field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeTypedList(this.entries);
    dest.writeInt(this.viewType);
    dest.writeByte(this.singleChoice ? (byte) 1 : (byte) 0);
    dest.writeString(this.note);
    dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    dest.writeInt(this.categoryId);
  }
  public CycleCategory()
  {
	  
  }
  
  public CycleCategory(ArrayList<MeasurementEntry> entries, int viewType, boolean singleChoice, int categoryId, String note)
  {
    this.entries = entries;
    this.viewType = viewType;
    this.singleChoice = singleChoice;
    this.categoryId = categoryId;
    this.note = note;
  }
  
  /**
   * Leaves note as the empty string and visible as true, while the Parcel path restores both from
   * the data.
   */
  public CycleCategory(ArrayList<MeasurementEntry> entries, int viewType, boolean singleChoice, int categoryId){
	    this.entries = entries;
	    this.viewType = viewType;
	    this.singleChoice = singleChoice;
	    this.categoryId = categoryId;
  }
  
  public CycleCategory(Parcel in)
  {
    // Entries are read with MeasurementEntry.CREATOR, so each item's own field order must also
    // match on both sides.
    this.entries = in.createTypedArrayList(MeasurementEntry.CREATOR);
    this.viewType = in.readInt();
    this.singleChoice = (in.readByte() != 0);
    this.note = in.readString();
    this.visible = (in.readByte() != 0);
    this.categoryId = in.readInt();
  }
  
  /**
   * Creates an empty list on the first call when entries is null, so callers can add to it without
   * a null check. Later calls return that same list.
   */
  public ArrayList<MeasurementEntry> getEntries() {
	  if(entries==null) {
		  entries = new ArrayList<MeasurementEntry>();
	  }
	return entries;
  }
}
