/*
 * Bindable holder whose public fields are filled before a dialog layout is bound to it.
 */
package app.state;

import androidx.databinding.BaseObservable;

/**
 * The text of a note dialog, and whether it is a weight (else a temperature) when it holds a
 * measure.
 */
public class EntryState extends BaseObservable {
    public boolean isWeight;
    public String text;
}
