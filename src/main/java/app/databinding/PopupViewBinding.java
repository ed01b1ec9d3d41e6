/*
 * Holds the title, message and two buttons of a popup view, together with the values shown in
 * them: four strings, a badge count and a ModalListener. Each value has its own abstract setter,
 * so a caller can set any of them after inflate and the concrete subclass applies them to the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import app.ui.modal.ModalListener;

public abstract class PopupViewBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    /**
     * Display values kept for the concrete subclass; each has its own setter below.
     */
    protected String titleText;
    protected String messageText;
    protected String primaryLabel;
    protected String secondaryLabel;
    protected ModalListener popupModel;
    /**
     * A boxed Integer, so it stays null until a count is set.
     */
    protected Integer badgeCount;

    protected PopupViewBinding(Object _bindingComponent, View root, int fieldCount,
                               TextView titleView,
                               TextView messageView,
                               AppCompatButton primaryButton,
                               AppCompatButton secondaryButton) {
        super(_bindingComponent, root, fieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Abstract like the other setters below; storing the value and updating the views happen in
     * the concrete subclass.
     */
    public abstract void setPopupModel(ModalListener model);

    public abstract void setTitleText(String value);

    public abstract void setMessageText(String value);

    public abstract void setPrimaryLabel(String value);

    public abstract void setSecondaryLabel(String value);

    public abstract void setBadgeCount(Integer value);

    /**
     * Uses the default binding component; attach decides whether the popup root is added to root
     * immediately.
     */
    public static PopupViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attach,
                                           Object component) {
        // The cast assumes that inflateInternal creates a PopupViewBinding for the popup layout.
        return (PopupViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popup, root, attach,
                component);
    }
}
