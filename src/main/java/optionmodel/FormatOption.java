/*
 * Bindable pair of a label to display and a value to store, both public and set directly.
 */
package optionmodel;

import androidx.databinding.BaseObservable;

/**
 * One choice of a settings spinner (a date or time format, or a currency): the label the row shows
 * and the value that is saved when it is chosen.
 */
public class FormatOption extends BaseObservable {
    public String selectLabel;
    public String selectValue;
}
