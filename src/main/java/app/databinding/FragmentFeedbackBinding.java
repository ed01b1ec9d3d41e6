/*
 * Holds the views of the fragment_feedback layout as public final fields so a fragment can reach
 * the check boxes, message input, send button and status views without findViewById. Instances
 * come from inflate, which runs ViewDataBinding.inflateInternal on R.layout.fragment_feedback. The
 * protected constructor stores each inflated view. Two protected variables pair with two abstract
 * setters, so a subclass decides how those objects reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.ui.feedback.FeedbackViewModel;

/**
 * Abstract, so only a subclass that implements both setters can be created; callers get one
 * through inflate.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final CheckBox mCheckBoxBug;
    public final CheckBox mCheckBoxFeature;
    public final CheckBox mCheckBoxFeedback;
    public final CheckBox mCheckBoxOther;
    public final LinearLayout mContainer2;
    public final EditText mEditTextMessage;
    public final LinearLayout mContainer3;
    public final ImageView mImageClose;
    public final ImageView mImage2;
    public final ImageView mImage3;
    public final TextView mTitleText;
    public final NestedScrollView mScrollView;
    public final AppCompatButton mSendButton;
    public final TextView mStatusText;
    public final ProgressBar mSendEnabled;
    /**
     * Binding of an included layout rather than a plain view; its own views are reached through
     * this object's fields.
     */
    public final binding.LoadingBinding mboundView20;
    /**
     * Typed as MainViewModel, the same type as the setFeedbackViewModel argument; like
     * mFeedbackHandler it stays null until something assigns it.
     */
    protected app.injection.MainViewModel mFeedbackViewModel;
    protected app.ui.feedback.FeedbackViewModel mFeedbackHandler;

    /**
     * The seventeen view arguments are stored by position, not by name: mImage1 lands in
     * mImageClose, mSubmitButton in mSendButton and mProgressBar in mSendEnabled. Callers must
     * pass them in exactly this order.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout mContainer, CheckBox mCheckBox1, CheckBox mCheckBox2, CheckBox mCheckBox3, CheckBox mCheckBox4, LinearLayout mContainer2, EditText mMessageInput, LinearLayout mContainer3, ImageView mImage1, ImageView mImage2, ImageView mImage3, TextView mTitleText, NestedScrollView mScrollView, AppCompatButton mSubmitButton, TextView mStatusText, ProgressBar mProgressBar, binding.LoadingBinding loading) {


        super(_bindingComponent, _root, _localFieldCount);

        this.mContainer = mContainer;
        this.mCheckBoxBug = mCheckBox1;
        this.mCheckBoxFeature = mCheckBox2;
        this.mCheckBoxFeedback = mCheckBox3;
        this.mCheckBoxOther = mCheckBox4;
        this.mContainer2 = mContainer2;
        this.mEditTextMessage = mMessageInput;
        this.mContainer3 = mContainer3;
        this.mImageClose = mImage1;
        this.mImage2 = mImage2;
        this.mImage3 = mImage3;
        this.mTitleText = mTitleText;
        this.mScrollView = mScrollView;
        this.mSendButton = mSubmitButton;
        this.mStatusText = mStatusText;
        this.mSendEnabled = mProgressBar;
        this.mboundView20 = loading;

    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() so callers without their own
     * DataBindingComponent get the app-wide default.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes R.layout.fragment_feedback inflates to this binding type; any other
        // binding would throw ClassCastException here.
        return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    public abstract void setFeedbackViewModel(app.injection.MainViewModel FeedbackViewModel);

    public abstract void setFeedbackHandler(FeedbackViewModel FeedbackHandler);
}
