/*
 * Data binding base for a loading layout. It holds the loading container, its image and its text,
 * plus two bound variables: a Function0 callback and a LiveData<Boolean> flag. LoadingBindingImpl
 * supplies the setters and applies the values to the views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Callback run when the loading container is clicked; it stays null until setLoadingState is
   * called.
   */
  protected Function0<Unit> mLoadingState;

  protected LiveData<Boolean> mLoading;

  public final ImageView loadingImage;

  public final TextView loadingText;

  public final LinearLayout loadingContainer;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, TextView loadingText, LinearLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.loadingContainer = loadingContainer;
  }

  public abstract void setLoadingState(Function0<Unit> loadingState);

  public abstract void setLoading(LiveData<Boolean> loading);
}
