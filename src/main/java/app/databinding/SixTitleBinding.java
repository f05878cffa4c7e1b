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

    /**
     * The six views map in argument order: title, title1, its description, title2, its
     * description, then the title3 layout.
     */
    public SixTitleBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout) {
        super(obj, view, i);
        this.titleView = textView;
        this.title1View = textView2;
        this.title1DescView = textView3;
        this.title2View = textView4;
        this.title2DescView = textView5;
        this.title3Layout = linearLayout;
    }
}
