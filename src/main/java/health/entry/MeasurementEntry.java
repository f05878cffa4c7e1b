/*
 * Holds one recorded measurement or selection within a category and passes it between Android
 * components as a Parcelable. formatDisplay turns it into display text and converts weight and
 * temperature to the units chosen in the user's preferences.
 */
package health.entry;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;

public class MeasurementEntry
  extends androidx.databinding.BaseObservable
  implements Parcelable
{
  public String date = "";
  public int type = -1;
  public boolean selected;
  public int sortOrder;
  public int category;
  public int iconRes;
  public String amount = "";
  public String note = "";
  
  /**
   * Creates instances through the Parcel constructor, which reads fields in the order
   * writeToParcel writes them: date, type, selected, sortOrder, category, iconRes, amount, note.
   */
  public static final Parcelable.Creator<MeasurementEntry> CREATOR = new Parcelable.Creator() {
      @Override
      public MeasurementEntry createFromParcel(Parcel in) {
        return new MeasurementEntry(in);
      }
      
      @Override
      public MeasurementEntry[] newArray(int size)
      {
        return new MeasurementEntry[size];
      }
    };
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.date);
    dest.writeInt(this.type);
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    dest.writeInt(this.sortOrder);
    dest.writeInt(this.category);
    dest.writeInt(this.iconRes);
    dest.writeString(this.amount);
    dest.writeString(this.note);
  }
  
  public MeasurementEntry()
  {
	  
  }
  
  /**
   * Category 1 with type 1 is shown as weight and type 2 as temperature. amount holds kilograms or
   * Celsius and is converted only when the preference asks for pounds or Fahrenheit. For example,
   * with the Celsius preference off, an amount of 37 goes through celsiusToFahrenheit before
   * formatting. Unselected weight or temperature entries show only their label.
   */
  public String formatDisplay(Context context){
	  if(category == 1 && type == 1){
		  if(!selected){
			  return "Weight";
		  }
		  // amount must parse as a decimal number here, because Double.parseDouble throws on
		  // anything else.
		  double weight = Double.parseDouble(amount);
		  String result = PeriodUtils.formatDecimal(UserPrefs.isKgMeasurement(context) ? weight : PeriodUtils.kgToLb(weight)) + " ";
		  result += UserPrefs.isKgMeasurement(context) ? " kg" : "lb";
		  return result;
	  }else if(category == 1 && type == 2){
		  if(!selected){
			  return "Temperature";
		  }
		  double heat	 = Double.parseDouble(amount);
		  String result = PeriodUtils.formatDecimal(UserPrefs.isCelsius(context) ? heat : PeriodUtils.celsiusToFahrenheit(heat)) + " ";
		  result += UserPrefs.isCelsius(context) ?  "°c" : "°f";
		  return result;
	  }
		// Other entries show the amount, followed by the note when the note has non-blank text.
		if(this.note != null && this.note.trim().length() > 0){
			return this.amount + " " + this.note;	
		}

	  return this.amount;
  }
  
  public MeasurementEntry(Parcel in)
  {
    this.date = in.readString();
    this.type = in.readInt();
    this.selected = (in.readByte() != 0);
    this.sortOrder = in.readInt();
    this.category = in.readInt();
    this.iconRes = in.readInt();
    this.amount = in.readString();
    this.note = in.readString();
  }
  
  /**
   * category is not set here and stays 0, so formatDisplay skips the weight and temperature
   * branches for objects built this way until category is assigned.
   */
  public MeasurementEntry(String date, int type, boolean selected, int sortOrder, int iconRes, String amount)
  {
    this.date = date;
    this.type = type;
    this.selected = selected;
    this.sortOrder = sortOrder;
    this.iconRes = iconRes;
    this.amount = amount;
  }
}
