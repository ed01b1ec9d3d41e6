/*
 * Holds the views of the main screen, including a nested SplitMessageSnackbarBinding, and one
 * MainViewModel. Unlike the bindings that declare inflate helpers, this class has none, so
 * instances must come from other ViewDataBinding means.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.injection.MainViewModel;

@SuppressWarnings("ALL")
public abstract class MainBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final SplitMessageSnackbarBinding splitMessageSnackbar;

  @NonNull
  public final View view;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Never assigned in this class, so it is null until a subclass sets it.
   */
  protected MainViewModel mViewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplitMessageSnackbarBinding splitMessageSnackbar, View view,
      BottomNavigationView bottomNavigationView, ProgressBar progressBar,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitMessageSnackbar = splitMessageSnackbar;
    this.view = view;
    this.bottomNavigationView = bottomNavigationView;
    this.progressBar = progressBar;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
