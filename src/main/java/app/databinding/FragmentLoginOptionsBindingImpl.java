/*
 * Connects a LoginViewModel to the login options screen: six views call model methods through
 * ClickListener, progress visibility follows a LiveData, and an included offline banner receives
 * another LiveData and a callback object. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, moves observers
 * to whatever LiveData the model now returns, then updates only the views whose mask bits are set.
 * Click listeners are attached on the invalidateAll pass, and each click reads the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import auth.LoginViewModel;
import adapters.ViewBindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import kotlin.jvm.functions.Function0;
import binding.LoadingBinding;

public class FragmentLoginOptionsBindingImpl extends FragmentLoginOptionsBinding implements ClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes view_offline_banner, whose binding lands in slot 9 of the 19-slot
    // array; slots 10 to 18 are views referenced only by id.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"view_offline_banner"}, new int[] {9}, new int[] {R.layout.view_offline_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ImagePageWave, 10);
    sViewsWithIds.put(R.id.logo, 11);
    sViewsWithIds.put(R.id.authTitle, 12);
    sViewsWithIds.put(R.id.authIntro, 13);
    sViewsWithIds.put(R.id.divider1, 14);
    sViewsWithIds.put(R.id.dividerText, 15);
    sViewsWithIds.put(R.id.divider2, 16);
    sViewsWithIds.put(R.id.noTripBottomImage, 17);
    sViewsWithIds.put(R.id.ContinueAsGuestText, 18);
  }

  // views
  private final ConstraintLayout mboundView0;

  /**
   * Slot 7 view with no public field; its visibility follows the loading value together with
   * progressBar.
   */
  private final View mboundView7;

  /**
   * Each listener carries a source id that onClick switches on; the ids are assigned in the
   * private constructor.
   */
  private final View.OnClickListener mCallback59;

  private final View.OnClickListener mCallback60;

  private final View.OnClickListener mCallback61;

  private final View.OnClickListener mCallback62;

  private final View.OnClickListener mCallback63;

  private final View.OnClickListener mCallback64;

  // variables
  private ContinueAsGuestAction mContinueAsGuestAction;

  private long mDirtyFlags = -1L;

  public FragmentLoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the submitting LiveData, 1 the included banner, 2 the loading LiveData; each
    // handler marks its own bit and returns true so the base class schedules a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeLiveData((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeOfflineBanner((LoadingBinding) object, fieldId);
      case 2:
        return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.offlineBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is the model bit, and it is part of every mask that reads from the model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included banner keeps this binding pending as well.
    if(offlineBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, but 0x10 is in every mask, so the next pass still rebuilds
      // everything and attaches click listeners.
      mDirtyFlags = 0x10L;
    }
    offlineBanner.invalidateAll();
    requestRebind();
  }

  private boolean onChangeLiveData(LiveData<Boolean> LiveData, int fieldId) {
    // fieldId 0 signals that the observed object changed as a whole; any other field id is
    // ignored.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeOfflineBanner(LoadingBinding OfflineBanner, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    LoginViewModel viewModel = this.viewModel;

    // Source ids map to model calls: 1 (backButton) and 6 (button4) call requestRefresh, 2
    // (guestButton) loginWithEmail, 3 (helpButton) loginWithFacebook, 4 (button5) loginWithGoogle,
    // 5 (button2) loginWithApple. A null model turns the click into a no-op.
    switch(sourceId) {
      case 1: {
        if(viewModel != null) {
          viewModel.requestRefresh();
        }
        break;
      }
      case 2: {
        if(viewModel != null) {
          viewModel.loginWithEmail();
        }
        break;
      }
      case 3: {
        if(viewModel != null) {
          viewModel.loginWithFacebook();
        }
        break;
      }
      case 4: {
        if(viewModel != null) {
          viewModel.loginWithGoogle();
        }
        break;
      }
      case 5: {
        if(viewModel != null) {
          viewModel.loginWithApple();
        }
        break;
      }
      case 6: {
        if(viewModel != null) {
          viewModel.requestRefresh();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelSubmitting = null;
    LiveData<Boolean> viewModelLoading = null;
    Boolean viewModelLoadingValue = null;
    ContinueAsGuestAction viewModelContinueAsGuest = null;
    LoginViewModel viewModel = this.viewModel;

    // 0x1d is the union of the three masks below, so nothing here runs when only the banner bit
    // 0x2 changed.
    if ((dirtyFlags & 0x1dL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // Moves the slot 0 observer to the LiveData the model returns now, or drops it
                // when that is null, so later value changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelSubmitting);

                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.getValue()
                    Boolean viewModelSubmittingValue = viewModelSubmitting.getValue();
                }
        }
        // The action object is refreshed only when the model changed or on invalidateAll; with a
        // null model the banner receives null.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ContinueAsGuestAction action = this.mContinueAsGuestAction;
                if (action == null) {
                    action = new ContinueAsGuestAction();
                    this.mContinueAsGuestAction = action;
                }
                viewModelContinueAsGuest = action.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getProgressState();
                }
                // Same as slot 0 for the loading LiveData; its value may be null, and that null
                // reaches setVisible unchanged.
                updateLiveDataRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
        }
    }
    // Runs only on the invalidateAll pass. Example: after setViewModel alone dirtyFlags is 0x8,
    // 0x8 & 0x10 is 0, so listeners and the touch target are left as they are.
    if ((dirtyFlags & 0x10L) != 0) {

        this.backButton.setOnClickListener(mCallback59);
        // read R.dimen.min_touch_target
        float min_touch_targetResObjectGetDimensionBackButtonAndroidViewViewBackButton = backButton.getResources().getDimension(R.dimen.min_touch_target);
        ViewBindingAdapters.setMinTouchTarget(this.backButton, min_touch_targetResObjectGetDimensionBackButtonAndroidViewViewBackButton);
        this.button2.setOnClickListener(mCallback60);
        this.button4.setOnClickListener(mCallback64);
        this.button5.setOnClickListener(mCallback63);
        this.guestButton.setOnClickListener(mCallback61);
        this.helpButton.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewBindingAdapters.setVisible(this.progressBar, viewModelLoadingValue);
        ViewBindingAdapters.setVisible(this.mboundView7, viewModelLoadingValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.offlineBanner.setLoadingState(viewModelContinueAsGuest);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.offlineBanner.setLoading(viewModelSubmitting);
    }
    // Flushes the banner's own pending bindings in this same pass, after its variables above were
    // set.
    executeBindingsOn(offlineBanner);
  }

  private FragmentLoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[17]
      , (LoadingBinding) bindings[9]
      );
    // Clears the binding tags that locating the views relied on.
    this.button2.setTag(null);
    this.backButton.setTag(null);
    this.button4.setTag(null);
    this.button5.setTag(null);
    this.guestButton.setTag(null);
    this.helpButton.setTag(null);
    this.progressBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    setContainedBinding(offlineBanner);
    setRootTag(root);
    // The second argument is the source id onClick switches on; it does not follow the field
    // number, for example mCallback60 carries 5.
    this.mCallback59 = new ClickListener(this, 1);
    this.mCallback60 = new ClickListener(this, 5);
    this.mCallback64 = new ClickListener(this, 6);
    this.mCallback63 = new ClickListener(this, 4);
    this.mCallback61 = new ClickListener(this, 2);
    this.mCallback62 = new ClickListener(this, 3);
    invalidateAll();
  }

  /**
   * Function0 wrapper around the model handed to the banner; invoke calls requestRefresh on that
   * model.
   */
  public static class ContinueAsGuestAction implements Function0<Unit> {
    private LoginViewModel viewModel;

    public ContinueAsGuestAction setViewModel(LoginViewModel viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null model lets the caller pass null instead of an action with no
      // target.
      return ((this.viewModel == null) ? (null) : (this));
    }

    @Override
    public Unit invoke() {

        // read viewModel.continueAsGuest()
        this.viewModel.requestRefresh();
        return null;
    }
}
  /* flag mapping
        flag 0 (0x1L): viewModel.submitting
        flag 1 (0x2L): offlineBanner
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
