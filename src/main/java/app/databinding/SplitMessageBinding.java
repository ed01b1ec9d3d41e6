/*
 * Binds a snackbar-style message banner to MainViewModel. The message text and the banner's
 * visibility come from two LiveData values that the binding observes, and the icon and the root
 * layout forward taps to the view model. Each LiveData change or new view model sets a dirty bit.
 * executeBindings reads the bits, re-registers observation of whichever LiveData the current view
 * model returns, and updates only the affected views. Listener setup and the minimum touch target
 * run only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import com.miterio.shared.model.SplitMessage;
import app.injection.MainViewModel;

public class SplitMessageBinding extends SplitMessageSnackbarBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mSnackBar;
    @Nullable
    private final View.OnClickListener mClickDismiss;
    @Nullable
    private final View.OnClickListener mClickAction;
    /**
     * Bits: 1 means the message changed, 2 the visibility changed, 4 a view model was set and 8 a
     * full invalidation; -1 marks everything until the constructor narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has an id but no expressions; it takes slot 4.
        sViewsWithIds.put(R.id.InAppMessagingSnackBarImageMiterioLogo, 4);
    }

    public SplitMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> visible, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false, so no rebind
        // follows from it.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<SplitMessage> message, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message LiveData and 1 the visibility LiveData, the same slots that
        // updateLiveDataRegistration uses in executeBindings.
        switch(localFieldId) {
        case 0:
            return this.onChangeMessage((androidx.lifecycle.MutableLiveData)object, fieldId);
        case 1:
            return this.onChangeVisible((androidx.lifecycle.MutableLiveData)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // 79 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        MainViewModel viewModel = this.viewModel;
        // Source 1 comes from the listener on the root layout and opens the message URL. Source 2
        // comes from the listener on the icon and dismisses the message. Both do nothing while no
        // view model is set.
        switch(sourceId) {
        case 1:
            if (viewModel != null) {
                viewModel.openSplitMessageUrl();
            }
            break;
        case 2:
            if (viewModel != null) {
                viewModel.dismissSplitMessage();
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean visible = null;
        String splitMessageText = null;
        MainViewModel viewModel = this.viewModel;
        // 15 covers all four bits. 13 (1, 4, 8) means the text may differ, and 14 (2, 4, 8) means
        // visibility may differ. Example: a visibility-only change sets bit 2 alone, so the
        // message LiveData is not read again.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData viewModelGetSplitMessage;
                if (viewModel != null) {
                    viewModelGetSplitMessage = viewModel.getSplitMessage();
                } else {
                    viewModelGetSplitMessage = null;
                }

                // Registering a null LiveData in slot 0 drops the observer left from a previous
                // view model, so a replaced view model stops driving the text.
                this.updateLiveDataRegistration(0, viewModelGetSplitMessage);
                SplitMessage splitMessage = null;
                if (viewModelGetSplitMessage != null) {
                    splitMessage = (SplitMessage)viewModelGetSplitMessage.getValue();
                }

                // No view model, no LiveData value or no message all leave the text null.
                if (splitMessage != null) {
                    splitMessageText = splitMessage.getMessage();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData viewModelGetSplitMessageVisible;
                if (viewModel != null) {
                    viewModelGetSplitMessageVisible = viewModel.getSplitMessageVisible();
                } else {
                    viewModelGetSplitMessageVisible = null;
                }

                this.updateLiveDataRegistration(1, viewModelGetSplitMessageVisible);
                // visible stays null when there is no view model or no value, and that null is
                // passed to setVisible unchanged.
                if (viewModelGetSplitMessageVisible != null) {
                    visible = (Boolean)viewModelGetSplitMessageVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            View iconView = this.iconImage;
            // Enlarges the icon's tap area to the min_touch_target dimension.
            ViewBindingAdapters.setMinTouchTarget(iconView, iconView.getResources().getDimension(R.dimen.min_touch_target));
            this.iconImage.setOnClickListener(this.mClickAction);
            this.rootLayout.setOnClickListener(this.mClickDismiss);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, splitMessageText);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // mSnackBar is the outer view in slot 0, so the whole banner is shown or hidden at
            // once.
            ViewBindingAdapters.setVisible(this.mSnackBar, visible);
        }

    }

    private SplitMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count, the message and the visibility. Slot 4 is the logo from
        // sViewsWithIds, and slot 0, the outer layout, is kept here as mSnackBar.
        super(bindingComponent, root, 2, (ImageView)bindings[3], (TextView)bindings[2], (ImageView)bindings[4], (LinearLayout)bindings[1]);
        this.iconImage.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.mSnackBar = (LinearLayout)bindings[0];
        this.mSnackBar.setTag((Object)null);
        this.setRootTag(root);
        // Ids 1 and 2 match the cases that onClick switches on.
        this.mClickDismiss = new ClickListener(this, 1);
        this.mClickAction = new ClickListener(this, 2);
        // The first pass attaches the listeners and reads both LiveData values even before a view
        // model arrives.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
