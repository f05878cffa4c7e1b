/*
 * Abstract base holding a header title, two title and description pairs, and a LinearLayout for a
 * third row. TitleRowsBinding maps these views by id and passes them to this constructor in that
 * order. No data variable is declared, so nothing in it writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTitleBinding extends ViewDataBinding {
    public final LinearLayout title3Layout;
    public final TextView title1DescView;
    public final TextView title1View;
    public final TextView title2DescView;
    public final TextView title2View;
    public final TextView titleView;

    public SixTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView title1View, TextView title1DescView, TextView title2View, TextView title2DescView, LinearLayout title3Layout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.title1View = title1View;
        this.title1DescView = title1DescView;
        this.title2View = title2View;
        this.title2DescView = title2DescView;
        this.title3Layout = title3Layout;
    }
}
