/*
 * Declares typed references to the views of the dialog_view_guest layout (name, email and phone
 * texts, an avatar, a close button, a divider and two containers) and the GuestViewModel variable,
 * whose setter a subclass implements. The protected constructor only stores the views that the
 * subclass hands to it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result. The three-argument form passes
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import guests.ui.states.GuestViewModel;

public abstract class GuestDialogBinding extends ViewDataBinding {
    public final LinearLayout layoutContainer;
    public final ConstraintLayout layoutRoot;
    public final TextView textName;
    public final TextView textEmail;
    public final TextView textPhone;
    public final AppCompatButton buttonClose;
    public final View dividerView;
    public final ImageView imageAvatar;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected GuestViewModel mViewModel;

    protected GuestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutContainer, ConstraintLayout layoutRoot, TextView textName,
        TextView textEmail, TextView textPhone, AppCompatButton buttonClose, View dividerView,
        ImageView imageAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutRoot = layoutRoot;
        this.textName = textName;
        this.textEmail = textEmail;
        this.textPhone = textPhone;
        this.buttonClose = buttonClose;
        this.dividerView = dividerView;
        this.imageAvatar = imageAvatar;
    }

    public abstract void setViewModel(GuestViewModel viewModel);

    public static GuestDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (GuestDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_guest, root, attachToRoot, bindingComponent);
    }
}
