/*
 * Declares the views of a reservation details layout: a titled header include, four
 * TextStateBinding includes and an items container. It also holds two variables, a
 * ReservationViewModel and a ReservationDetailsViewModel, each with an abstract setter. Unlike the
 * other bindings here, it declares no inflate helpers of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.reservation.nav.ReservationViewModel;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;

public abstract class FragmentReservationDetailsBinding2 extends ViewDataBinding {

    /**
     * The five includes are exposed as child bindings rather than as plain views.
     */
    public final TitledContainerBinding includeHeader;
    public final TextStateBinding includeItem1;
    public final TextStateBinding includeItem2;
    public final TextStateBinding includeItem3;
    public final TextStateBinding includeItem4;
    public final LinearLayout itemsContainer;

    /**
     * The two variables are independent, and each is set through its own setter below.
     */
    protected ReservationViewModel mTabViewModel;
    protected ReservationDetailsViewModel mDetailsViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected FragmentReservationDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TitledContainerBinding includeHeader
            , TextStateBinding includeItem1
            , TextStateBinding includeItem2
            , TextStateBinding includeItem3
            , TextStateBinding includeItem4
            , LinearLayout itemsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeItem1 = includeItem1;
        this.includeItem2 = includeItem2;
        this.includeItem3 = includeItem3;
        this.includeItem4 = includeItem4;
        this.itemsContainer = itemsContainer;
    }

    public abstract void setTabViewModel(ReservationViewModel tabViewModel);

    public abstract void setDetailsViewModel(ReservationDetailsViewModel detailsViewModel);
}
