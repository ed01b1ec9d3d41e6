package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.reservations.navigation.u_2;

import po.a_2;

/**
 * Holds the last values given to setLoadingState and setLoading. The three views are fixed at
 * construction and never reassigned.
 */
public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {
  protected a_2<u_2> mLoadingState;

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

  public abstract void setLoadingState(a_2<u_2> loadingState);

  public abstract void setLoading(LiveData<Boolean> loading);
}
