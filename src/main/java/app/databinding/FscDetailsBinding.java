/*
 * Binds the view_fsc_details layout: a toolbar, a title, a LinearLayout content area and a
 * RecyclerView of details, with one bindable slot, mFscModel, typed as TermsOfServiceNavigation.
 * The three-argument inflate delegates to the four-argument one with the default component, and
 * that one inflates the layout and casts the result to this type. Both overloads mark root
 * @NonNull, unlike most sibling bindings here, so callers are expected to pass a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.terms.TermsOfServiceNavigation;
import com.miterio.guests.R;

public abstract class FscDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected TermsOfServiceNavigation mFscModel;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass views in this
     * order.
     */
    protected FscDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView detailsList, LinearLayout contentLayout, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsList = detailsList;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static FscDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FscDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FscDetailsBinding>inflateInternal(inflater, R.layout.view_fsc_details, root, attachToRoot, component);
    }

    /**
     * No getter reads mFscModel back, so a subclass's setter is the only place it is used.
     */
    public abstract void setFscModel(@Nullable TermsOfServiceNavigation FscModel);
}
