/*
 * Holds a ComposeView, a toolbar, a progress bar and a WebView from the web page layout, together
 * with the WebPageViewModel bound to them. inflate builds the concrete binding, and setViewModel
 * supplies the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import app.reservation2.WebPageViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Protected so the concrete subclass that implements setViewModel can keep the model.
     */
    protected WebPageViewModel viewModel;

    protected WebViewBinding(Object _bindingComponent, View root, int fieldCount,
                             ComposeView composeView,
                             Toolbar toolbar,
                             ProgressBar progressBar,
                             WebView webView) {
        super(_bindingComponent, root, fieldCount);
        this.composeView = composeView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebPageViewModel vm);

    /**
     * Uses the default binding component; attach decides whether the root is added to root
     * immediately.
     */
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attach, Object component) {
        // The cast assumes that inflateInternal creates a WebViewBinding for the webview layout.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attach,
                component);
    }
}
