/*
 * Binds one calendar day cell, a root layout and a day text, to a CalendarItem.Day variable. It
 * declares an abstract setter and a getter for that variable, plus static inflate methods.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calendar.CalendarItem;

public abstract  class ItemCalendarDayBinding extends ViewDataBinding {
    // fields
    public final ConstraintLayout rootLayout;
    public final TextView dayText;
    // variables
    protected CalendarItem.Day viewHolder;
    protected ItemCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , TextView dayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dayText = dayText;
    }

    // getters and setters

    public abstract void setViewHolder(CalendarItem.Day ViewHolder);

    /**
     * Nullable because the field stays null until something assigns it, so callers must check the
     * result before use.
     */
    @Nullable
    public CalendarItem.Day getViewHolder() {
      return viewHolder;
    }

    // inflate

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless it has been set.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates the layout item_calendar_day_v2 by id and casts its binding to this type.
        return (ItemCalendarDayBinding) ViewDataBinding.inflateInternal(inflater, com.miterio.guests.R.layout.item_calendar_day_v2, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; viewHolder is not touched.
        boolean variableSet = true;
        return variableSet;
    }
}
