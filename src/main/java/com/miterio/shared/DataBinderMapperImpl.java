/*
 * Resolves the two layouts of this module, reservation_details and view_offline_banner, for
 * Android data binding. getDataBinder maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local constant, checks the root view's tag and builds the matching binding class. Layouts
 * outside that table give null. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names a bindable property id. collectDependencies adds the base-adapters
 * mapper alongside this one.
 */
package com.miterio.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.LoadingBindingImpl;
import binding.ReservationDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding mapper of the com.miterio.shared module: the offline banner and the reservation-details
 * modal, whose bindings live in binding/*.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_RESERVATIONDETAILS = 1;

  private static final int LAYOUT_VIEWOFFLINEBANNER = 2;

  /**
   * Keys are the R.layout ids; values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miterio.guests.R.layout.reservation_details, LAYOUT_RESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miterio.guests.R.layout.view_offline_banner, LAYOUT_VIEWOFFLINEBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The reservation_details id gives 1 and an unknown id gives 0, which skips to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout's "layout/<name>_0" string exactly: a null tag throws
      // RuntimeException and any other tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RESERVATIONDETAILS: {
          if ("layout/reservation_details_0".equals(tag)) {
            return new ReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFLINEBANNER: {
          if ("layout/view_offline_banner_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offline_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view is tagged still reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same result as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(82, "count");
      sKeys.put(83, "detail");
      sKeys.put(84, "loading");
      sKeys.put(85, "loadingState");
      sKeys.put(86, "showBadge");
      sKeys.put(87, "showDivider");
      sKeys.put(88, "status");
      sKeys.put(89, "subtitle");
      sKeys.put(90, "title");
      sKeys.put(91, "viewState");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks; values are the R.layout ids they
   * stand for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/reservation_details_0", com.miterio.guests.R.layout.reservation_details);
      sKeys.put("layout/view_offline_banner_0", com.miterio.guests.R.layout.view_offline_banner);
    }
  }
}
