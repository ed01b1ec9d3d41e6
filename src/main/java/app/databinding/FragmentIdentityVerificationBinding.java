/*
 * Gives typed access to the identity verification fragment's views (a content layout, logo, title,
 * message and toolbar) and declares one bound variable, an IdvViewModel. Callers inflate it
 * through the static methods, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.idv.IdvViewModel;

public abstract  class FragmentIdentityVerificationBinding extends ViewDataBinding {
    // fields
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView messageText;
    public final Toolbar toolbar;
    // variables
    protected IdvViewModel mViewModel;
    /**
     * Each view reference is final and is set once here from the inflated tree.
     */
    protected FragmentIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout
      , ImageView logoImage
      , TextView titleText
      , TextView messageText
      , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    // getters and setters

    public abstract void setViewModel(IdvViewModel ViewModel);

    // inflate

    public static FragmentIdentityVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdentityVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates the identity verification layout by id and casts the library's binding for it
        // to this type.
        return (FragmentIdentityVerificationBinding) ViewDataBinding.inflateInternal(inflater, com.miterio.guests.R.layout.fragment_identity_verification, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and changes no field, so mViewModel is left as it was.
        boolean variableSet = true;
        return variableSet;
    }
}
