/*
 * Abstract binding that holds an included ToolbarBinding, a WebView and a ProgressBar. The
 * constructor's progress argument is stored as the progressBar field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;
    public final WebView webView;
    public final ProgressBar progressBar;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, WebView webView, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
        this.progressBar = progress;
    }

}
