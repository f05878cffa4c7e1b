// Stand-in for MPAndroidChart's ValueFormatter (not served here): turns a value into its label.
package c4;

public class d_2 {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
