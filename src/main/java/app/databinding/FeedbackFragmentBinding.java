/*
 * Binds the feedback screen's layout to two view models. A MainViewModel supplies
 * network-availability LiveData for the included loading banner. A FeedbackViewModel supplies the
 * message text, the send button's enabled state, the progress indicators and a retry action, and
 * it receives the clicks, checkbox changes and text edits. Setters and LiveData observers only set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the lock and re-evaluates just the expressions whose mask matches. The listeners are built once
 * in the constructor, attached on a full invalidation, and each reads mFeedbackHandler at event
 * time.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.miterio.guests.R;

import binding.LoadingBinding;
import adapters.ViewBindingAdapters;
import app.ui.feedback.FeedbackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.injection.MainViewModel;

/**
 * All view events arrive through three callback interfaces; each listener carries an integer
 * source id fixed when it is built, so one method per event kind serves several views.
 */
public class FeedbackFragmentBinding extends FragmentFeedbackBinding
    implements callback.ClickListener.ClickHandler, callback.OnCheckedChangeListener.CheckedChangeListener, callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots hold the root at index 0, the tagged views at 1 to 9, the included banner
        // at 10 and the id-only views at 11 to 18; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, at index 0, includes the view_offline_banner layout, whose binding is placed
        // at index 10 and cast to LoadingBinding in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"view_offline_banner"},
            new int[] {10},
            new int[] {R.layout.view_offline_banner});
        // Views that are reached only by id and carry no binding expression get fixed slots 11 to
        // 18, so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImagePageWave, 11);
        sViewsWithIds.put(R.id.ScrollView, 12);
        sViewsWithIds.put(R.id.ImageFeedback, 13);
        sViewsWithIds.put(R.id.TitleFeedback, 14);
        sViewsWithIds.put(R.id.LabelFeedback, 15);
        sViewsWithIds.put(R.id.CheckBoxesFeedback, 16);
        sViewsWithIds.put(R.id.AddFeedbackContainer, 17);
        sViewsWithIds.put(R.id.Footer, 18);
    }

    /**
     * One RetryAction is kept across rebinds and holds whichever FeedbackViewModel was bound last.
     */
    @Nullable
    private RetryAction mFeedbackHandlerRetryAction;
    // writes the edited message back into the handler's feedback text
    @Nullable
    private InverseBindingListener viewBannerView0 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is given to setTextWatcher, so it runs on every edit and reads the
            // field's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditTextMessage);
            FeedbackViewModel feedbackHandler = mFeedbackHandler;
            boolean feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
            // With no handler, or a null feedback-text LiveData, the edit is dropped. Setting the
            // value notifies the observer at local field 3, which marks bit 0x8 and writes the
            // same text back. TextViewBindingAdapter.setText returns early when the text is
            // unchanged, so the round trip ends there.
            if (feedbackHandlerJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> feedbackHandlerGetFeedbackText = feedbackHandler.getFeedbackText();
                if (feedbackHandlerGetFeedbackText != null) {
                    feedbackHandlerGetFeedbackText.setValue(callbackArg_0);
                }
            }
        }
    };

    // one bit per binding expression that has to be evaluated again
    private long mDirtyFlags = -1;
    /**
     * mboundView0 is the root layout. mboundView8 is passed to setVisible together with
     * mSendEnabled. Neither view has a public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView8;
    /**
     * Each listener field wraps this binding plus a source id that the callback methods switch on,
     * e.g. mCallback11 carries 7 and mCallback7 carries 1.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FeedbackFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange.
        // Slots are passed in the superclass's parameter order, not in index order.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[17]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[16]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[15]
            , (NestedScrollView) bindings[12]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[9]
            , (LoadingBinding) bindings[10]
            );
        // setTag(null) clears the layout tags that mapBindings used to find each bound view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included banner binding as a child, so its bindings are driven from this
        // one.
        setContainedBinding(this.mboundView20);
        this.mCheckBoxBug.setTag(null);
        this.mCheckBoxFeature.setTag(null);
        this.mCheckBoxFeedback.setTag(null);
        this.mCheckBoxOther.setTag(null);
        this.mEditTextMessage.setTag(null);
        this.mImageClose.setTag(null);
        this.mSendButton.setTag(null);
        this.mSendEnabled.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new callback.ClickListener(this, 7);
        mCallback10 = new callback.OnCheckedChangeListener(this, 5);
        mCallback9 = new callback.OnCheckedChangeListener(this, 3);
        mCallback7 = new callback.ClickListener(this, 1);
        mCallback12 = new callback.OnTextChanged(this, 6);
        mCallback8 = new callback.OnCheckedChangeListener(this, 4);
        mCallback6 = new callback.OnCheckedChangeListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed in. Bit 0x80 alone satisfies every mask
                // tested in executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The slots map to dirty
        // bits as 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10, and returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBannerView((LoadingBinding) object, fieldId);
            case 2 :
                return onChangeIsSubmitting((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeadline((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeIsEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData observer reports, sets the bit;
        // any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerView(LoadingBinding BannerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSubmitting(androidx.lifecycle.MutableLiveData<Boolean> IsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadline(androidx.lifecycle.MutableLiveData<String> Headline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.LiveData<Boolean> IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding as well, because LiveData expressions are
        // observed only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFeedbackViewModel(@Nullable MainViewModel FeedbackViewModel) {
        // Bit 0x20 matches only the network-availability mask 0xa1. The id 34 is the same one that
        // setVariable maps to this setter.
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFeedbackHandler(@Nullable FeedbackViewModel FeedbackHandler) {
        // Bit 0x40 is in every handler-derived mask (0xc0, 0xc4, 0xc8, 0xd0), so swapping the
        // handler re-reads all of its LiveData and rebuilds the retry action.
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Wraps the handler's onRetry as a Kotlin no-argument function that is handed to the banner;
     * invoke returns null in place of a Unit value.
     */
    public static class RetryAction implements Function0<Unit> {
        private FeedbackViewModel value;
        @Override
        public Unit invoke() {
            value.onRetry();
            return null;
        }

        /**
         * Returning null for a null model means the banner receives no action, rather than one
         * that would call onRetry on null.
         */
        public RetryAction withViewModel(FeedbackViewModel value) {
              this.value = value;
              return value == null ? null : this;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> mainViewModelNetworkAvailableIsLoading = null;
        java.lang.String feedbackHandlerGetFeedbackTextHeadline = null;
        androidx.lifecycle.MutableLiveData<String> feedbackHandlerGetFeedbackTextHeadline1 = null;
        FeedbackFragmentBinding.RetryAction feedbackHandlerRetryAction = null;
        MainViewModel mainViewModelNetworkAvailable = mFeedbackViewModel;
        androidx.lifecycle.LiveData<Boolean> feedbackHandlerShowProgress = null;
        java.lang.Boolean mainViewModelNetworkAvailableIsLoadingBoolean = false;
        FeedbackViewModel feedbackHandler = mFeedbackHandler;
        java.lang.Boolean feedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData = null;
        LiveData<Boolean> mFeedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData = null;
        boolean feedbackHandlerIsSubmitting = false;

        // After a full invalidation dirtyFlags is 0x80, and 0x80 & 0xa1 is nonzero, so the network
        // LiveData is re-read. After setFeedbackHandler alone the flags are 0x40, 0x40 & 0xa1 is
        // 0, and this block is skipped.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (mainViewModelNetworkAvailable != null) {
                    mainViewModelNetworkAvailableIsLoading = mainViewModelNetworkAvailable.getNetworkAvailable();
                }
                // Observes this LiveData at slot 0 and replaces any earlier one there; passing
                // null just removes the old observer.
                updateLiveDataRegistration(0, mainViewModelNetworkAvailableIsLoading);


                if (mainViewModelNetworkAvailableIsLoading != null) {
                    mainViewModelNetworkAvailableIsLoadingBoolean = mainViewModelNetworkAvailableIsLoading.getValue();
                }
        }
        // 0xdc is the union of the four handler masks below, so a single test skips all of them
        // when only network bits changed.
        if ((dirtyFlags & 0xdcL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    if (feedbackHandler != null) {
                        // the retry action is created once and reused
                        feedbackHandlerRetryAction = (mFeedbackHandlerRetryAction == null ? (mFeedbackHandlerRetryAction = new RetryAction()) : mFeedbackHandlerRetryAction).withViewModel(feedbackHandler);
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (feedbackHandler != null) {
                        feedbackHandlerGetFeedbackTextHeadline1 = feedbackHandler.getFeedbackText();
                    }
                    // Slot 3 watches the feedback text. Its changes set 0x8, which matches 0xc8
                    // here, so only the message text binding reruns.
                    updateLiveDataRegistration(3, feedbackHandlerGetFeedbackTextHeadline1);


                    if (feedbackHandlerGetFeedbackTextHeadline1 != null) {
                        feedbackHandlerGetFeedbackTextHeadline = feedbackHandlerGetFeedbackTextHeadline1.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (feedbackHandler != null) {
                        // The progress-state LiveData is watched at slot 4, and its value, which
                        // may be null, is passed to both setVisible calls below.
                        feedbackHandlerShowProgress = feedbackHandler.getProgressState();
                    }
                    updateLiveDataRegistration(4, feedbackHandlerShowProgress);


                    if (feedbackHandlerShowProgress != null) {
                        feedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData = feedbackHandlerShowProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (feedbackHandler != null) {
                        mFeedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData = feedbackHandler.getCanSubmit();
                    }
                    // Slot 2 holds the canSubmit LiveData; a change there sets 0x4 and reruns only
                    // the enabled-state binding.
                    updateLiveDataRegistration(2, mFeedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData);


                    if (mFeedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData != null) {
                        // safeUnbox turns a null value into false, so the send button stays
                        // disabled until canSubmit holds true.
                        feedbackHandlerIsSubmitting = ViewDataBinding.safeUnbox(mFeedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no handler the action is null, and the banner gets no retry.
            this.mboundView20.setLoadingState(feedbackHandlerRetryAction);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView20.setLoading(mainViewModelNetworkAvailableIsLoading);
        }
        // The listeners are attached only when bit 0x80 is set, at construction or after
        // invalidateAll. Because the callbacks read mFeedbackHandler when an event fires, a later
        // handler swap needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            // The source ids are bug box 4, feature box 5, feedback box 2 and other box 3. No
            // inverse listener is passed, so checked state reaches the model only through
            // onCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.mCheckBoxBug, this.mCallback8, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mCheckBoxFeature, this.mCallback10, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mCheckBoxFeedback, this.mCallback6, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mCheckBoxOther, this.mCallback9, (InverseBindingListener)null);
            // The after-change callback (source 6) and viewBannerView0 both fire on each edit of
            // the message field.
            TextViewBindingAdapter.setTextWatcher(this.mEditTextMessage, null, null, mCallback12, viewBannerView0);
            // getDimension returns the resource value in pixels as a float.
            ViewBindingAdapters.setMinTouchTarget(this.mImageClose, this.mImageClose.getResources().getDimension(R.dimen.min_touch_target));
            this.mImageClose.setOnClickListener(this.mCallback7);
            this.mSendButton.setOnClickListener(this.mCallback11);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mEditTextMessage, feedbackHandlerGetFeedbackTextHeadline);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mSendButton.setEnabled(feedbackHandlerIsSubmitting);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.setVisible(this.mSendEnabled, feedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData);
            ViewBindingAdapters.setVisible(this.mboundView8, feedbackHandlerIsSubmittingAndroidxLifecycleLiveDataAndroidxLifecycleMutableLiveData);
        }
        // Runs the included banner's pending bindings after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(mboundView20);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // feedbackHandler != null
        boolean feedbackHandlerJavaLangObjectNull = false;
        // feedbackHandler
        FeedbackViewModel feedbackHandler = mFeedbackHandler;
        // feedbackHandler != null
        boolean feedbackHandlerJavaLangObjectNull1 = false;



        // Source 1 comes from the close image and 7 from the send button; any other id does
        // nothing.
        if(sourceId == 1) {
            //         is feedbackHandler != null
            feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
            if (feedbackHandlerJavaLangObjectNull) {

                feedbackHandler.onCloseClicked();
            }
        }
        else if(sourceId == 7) {
            //         is feedbackHandler != null
            feedbackHandlerJavaLangObjectNull1 = (feedbackHandler) != (null);
            if (feedbackHandlerJavaLangObjectNull1) {

                feedbackHandler.onSendButtonClicked();
            }
        }
    }
    @Override
    public final void afterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // feedbackHandler
        FeedbackViewModel feedbackHandler = mFeedbackHandler;
        // feedbackHandler != null
        boolean feedbackHandlerJavaLangObjectNull1 = false;



        //         is feedbackHandler != null
        feedbackHandlerJavaLangObjectNull1 = (feedbackHandler) != (null);
        // Only one text listener exists, with source 6, so every edit of the message field asks
        // the handler to recompute whether sending is allowed.
        if (feedbackHandlerJavaLangObjectNull1) {



            feedbackHandler.updateSubmitState();
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // feedbackHandler != null
        boolean feedbackHandlerJavaLangObjectNull = false;
        // feedbackHandler
        FeedbackViewModel feedbackHandler = mFeedbackHandler;
        // result of the null check on feedbackHandler
        boolean feedbackHandlerJavaLangObjectNull1 = false;



        // callbackArg_1 is the new checked state; source 4 comes from the bug checkbox.
        if(sourceId == 4) {
            //         is feedbackHandler != null
            feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
            if (feedbackHandlerJavaLangObjectNull) {




                feedbackHandler.setFoundBugSelected(callbackArg_1);
            }
        }
        else if(sourceId == 2) {
            //         is feedbackHandler == null
            feedbackHandlerJavaLangObjectNull1 = (feedbackHandler) == (null);
            // Source 2 comes from the feedback checkbox; the handler call sits in the else branch,
            // so nothing happens while the handler is null.
            if (feedbackHandlerJavaLangObjectNull1) {




            } else {


                feedbackHandler.setFeatureRequestSelected(callbackArg_1);
            }
        }
        else if(sourceId == 5) {
            //         is feedbackHandler != null
            feedbackHandlerJavaLangObjectNull1 = (feedbackHandler) != (null);
            // Source 5 comes from the feature checkbox.
            if (feedbackHandlerJavaLangObjectNull1) {




                feedbackHandler.setOtherSelected(callbackArg_1);
            }
        }
        else if(sourceId == 3) {
            //         is feedbackHandler != null
            feedbackHandlerJavaLangObjectNull1 = (feedbackHandler) != (null);
            // Source 3 comes from the other checkbox.
            if (feedbackHandlerJavaLangObjectNull1) {




                feedbackHandler.setWrongInfoSelected(callbackArg_1);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 34 or 79, telling the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (34 == variableId) {
            setFeedbackViewModel((MainViewModel) variable);
        } else if (79 == variableId) {
            setFeedbackHandler((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
