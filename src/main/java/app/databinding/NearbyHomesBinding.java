/*
 * Holds typed references to the fragment_nearby_homes views: a title, a list of homes, a location
 * prompt with a disabled message, and two buttons. It also has one bindable UnitsState slot,
 * listModel. The static inflate methods create the binding through the library's inflateInternal,
 * and a subclass implements setListModel. No getter is declared, so listModel is read only by
 * subclass code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.nearby.UnitsState;
import com.miterio.guests.R;

public abstract class NearbyHomesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout locationPromptLayout;
    @NonNull
    public final TextView nearbyHomesTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView locationDisabledMessage;
    @NonNull
    public final RecyclerView homesList;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @Bindable
    protected UnitsState listModel;

    /**
     * Parameters arrive in a different order from the field declarations: primaryButton first,
     * rootLayout sixth. A subclass passes views in this parameter order, and each one is assigned
     * to the field with the same name.
     */
    protected NearbyHomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton primaryButton, LinearLayout locationPromptLayout,
        TextView locationDisabledMessage, RecyclerView homesList, TextView nearbyHomesTitle,
        LinearLayout rootLayout, AppCompatButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationPromptLayout = locationPromptLayout;
        this.nearbyHomesTitle = nearbyHomesTitle;
        this.rootLayout = rootLayout;
        this.locationDisabledMessage = locationDisabledMessage;
        this.homesList = homesList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static NearbyHomesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyHomesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is sized for root but not added to it.
        return ViewDataBinding.<NearbyHomesBinding>inflateInternal(inflater, R.layout.fragment_nearby_homes, root, attachToRoot, component);
    }

    public abstract void setListModel(@Nullable UnitsState ListModel);
}
