/*
 * Abstract binding that holds a RecyclerView and a DateItem. Of its three view arguments only the
 * recycler is stored; linHeader and linMain are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DateItem;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public DateItem mItem;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout linHeader, LinearLayout linMain, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setItem(DateItem item);
}
