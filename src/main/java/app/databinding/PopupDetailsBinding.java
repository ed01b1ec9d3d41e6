/*
 * Binds the popup_details layout, which includes a WebView, to a title, a URL, a PopUpActions
 * object and a loaded flag. Each bound value has an abstract setter and a concrete getter that
 * just returns the protected m-field. So the getters only report what a subclass setter has
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import popup.PopUpActions;

@SuppressWarnings("ALL")
public abstract class PopupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * None of the m-fields is assigned in this class: the strings and the view model start as null,
   * and mLoaded starts as false.
   */
  protected String mTitle;

  protected String mUrl;

  protected PopUpActions mViewModel;

  protected boolean mLoaded;

  protected PopupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView textView1, TextView textView2, WebView webView,
      ImageView imageView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.webView = webView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until a subclass has stored a title in mTitle.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setViewModel(@Nullable PopUpActions viewModel);

  @Nullable
  public PopUpActions getViewModel() {
    return mViewModel;
  }

  public abstract void setLoaded(boolean loaded);

  /**
   * Primitive boolean, so it reads false rather than null before any subclass assigns mLoaded.
   */
  public boolean getLoaded() {
    return mLoaded;
  }

  @NonNull
  public static PopupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the views are added to root. With a null root
    // nothing is attached and no layout params come from it.
    return ViewDataBinding.<PopupDetailsBinding>inflateInternal(inflater, R.layout.popup_details, root, attachToRoot, component);
  }
}
