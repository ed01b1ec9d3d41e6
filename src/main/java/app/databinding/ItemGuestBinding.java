/*
 * Holds the three views of the item_guest layout and builds instances through inflate. The bound
 * GuestListItem.GuestItem arrives through the abstract setGuestViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import guests.ui.states.GuestListItem;

/**
 * Abstract; instances come from inflate.
 */
public abstract class ItemGuestBinding extends ViewDataBinding {

    public final TextView initialsText;
    public final LinearLayout guestContainer;
    public final TextView fullNameText;
    /**
     * Same type as the setGuestViewModel argument; null until assigned.
     */
    protected guests.ui.states.GuestListItem.GuestItem mGuestHandler;

    /**
     * Views are stored by position: initials, container, then full name.
     */
    protected ItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView initialsText, LinearLayout guestContainer, TextView fullNameText) {


        super(_bindingComponent, _root, _localFieldCount);

        this.initialsText = initialsText;
        this.guestContainer = guestContainer;
        this.fullNameText = fullNameText;

    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if R.layout.item_guest yields another binding type.
        return (ItemGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guest, root, attachToRoot, component);
    }

    public abstract void setGuestViewModel(GuestListItem.GuestItem GuestHandler);
}
