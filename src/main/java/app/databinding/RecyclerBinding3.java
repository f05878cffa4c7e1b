/*
 * Abstract data-binding base for a layout with a container and a RecyclerView, bound to a
 * ChartModel through the public item field and the setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import models.ChartModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recycler;
    public ChartModel item;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }


    public abstract void setItem(ChartModel item);

}
