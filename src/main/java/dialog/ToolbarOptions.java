/*
 * Plain public fields with no change notification, so they must be set before the options are
 * handed to the toolbar binding.
 */
package dialog;

import androidx.databinding.BaseObservable;

/**
 * What a screen's toolbar shows: its title and which of its buttons are visible.
 */
public class ToolbarOptions extends BaseObservable {
    public String title;
    public boolean showBack;
    public boolean showSearch;
    public boolean showEdit;
    public boolean showAction;
    public boolean editable;
    public boolean filterMode;
}
