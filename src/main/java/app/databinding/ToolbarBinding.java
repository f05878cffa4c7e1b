package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import dialog.ToolbarOptions;

/**
 * An enclosing binding sets this binding's mContainingBinding to itself and forwards
 * invalidateAll() to it, so both are refreshed together.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final EditText editSearch;
    public final ImageView imgBack;
    public final ImageView imgSearch;
    public final ImageView imgClear;
    public final ImageView imgMenu;
    public final ImageView imgFilter;
    public final ImageView imgAdd;
    public final ImageView imgEdit;
    public final LinearLayout linBack;
    public final FrameLayout linMainTool;
    public final ProgressBar progressBar;
    public final SearchView searchView;
    public final Spinner spinner;
    public final TextView textTitle;
    /**
     * Not assigned in this class; only an implementation's setItem can set it.
     */
    public ToolbarOptions mItem;

    /**
     * linMenu and toolbar are accepted but not stored. The other fourteen views are kept, so
     * callers must pass all sixteen in exactly this order.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, ImageView imgBack, ImageView imgSearch, ImageView imgClear, ImageView imgMenu, ImageView imgFilter, ImageView imgAdd, ImageView imgEdit, LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu, ProgressBar progressBar, SearchView searchView, Spinner spinner, TextView textTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.imgClear = imgClear;
        this.imgMenu = imgMenu;
        this.imgFilter = imgFilter;
        this.imgAdd = imgAdd;
        this.imgEdit = imgEdit;
        this.linBack = linBack;
        this.linMainTool = linMainTool;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.spinner = spinner;
        this.textTitle = textTitle;
    }

    /**
     * The item type is ToolbarOptions, held in mItem.
     */
    public abstract void setItem(ToolbarOptions item);


}
