/*
 * Concrete binding for the booking calendar screen that copies a BookingCalendarScreenState into
 * its views. setViewModel stores the state, sets a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits, reads each value from the state once, and
 * writes dates, button enablement, visibility and seven day-name strings into the views. The dirty
 * bits are the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings,
 * so every access to them is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.BookingCalendarScreenState;
import app.calendar.Footer;
import app.support.ViewBindingAdaptersKt;
import com.miterio.guests.R;
import org.threeten.bp.LocalDate;
import java.util.List;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;

public class CalendarBinding extends BookingCalendarBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEW_IDS;
   // bit 0: view model changed, bit 1: full rebind requested
   private long dirtyFlags;
   private final ConstraintLayout footerSection;
   private final TextView checkInDateText;
   private final TextView checkOutDateText;
   private final TextView checkInTitleText;
   private final TextView checkOutTitleText;
   private final TextView checkInTimeText;
   private final TextView dayNamesText;
   private final TextView footerText;
   private final ConstraintLayout dateSection;

   public CalendarBinding(DataBindingComponent bindingComponent, View root) {
      // Collects the root's 25 views into an array: slots 0 to 15 for views found by their binding
      // tags, and slots 16 to 24 for the ids listed in VIEW_IDS. The private constructor then
      // casts them by index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
   }

   @Override
   public void setViewModel(BookingCalendarScreenState viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Sets bit 0 only, so the next pass refreshes the state-driven views but skips the
         // touch-size setup that needs bit 1.
         this.dirtyFlags |= 1L;
      }

      // 57 is the variable id that setVariable dispatches on, so observers of that property are
      // told before the rebind is queued.
      this.notifyPropertyChanged(57);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until the first executeBindings, and again after any
         // setViewModel or invalidateAll call.
         return this.dirtyFlags != 0L;
      }
   }

   private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[16], (TextView)bindings[3], (ImageView)bindings[20], (TextView)bindings[18], (TextView)bindings[4], (TextView)bindings[19], (AppCompatButton)bindings[13], (LinearLayout)bindings[21], (ConstraintLayout)bindings[23], (TextView)bindings[12], (AppCompatButton)bindings[14], (ConstraintLayout)bindings[17], (RecyclerView)bindings[22], (View)bindings[24], (ProgressBar)bindings[15]);
      // Marks everything dirty while the superclass fields are set up; invalidateAll at the end
      // then replaces this with the full-rebind bit.
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to locate each view.
      this.headerImage.setTag(null);
      this.yearText.setTag(null);
      this.dayTwoText.setTag(null);
      this.prevButton.setTag(null);
      this.emptyText.setTag(null);
      this.nextButton.setTag(null);
      this.loadingBar.setTag(null);
      this.dateSection = (ConstraintLayout)bindings[0];
      this.dateSection.setTag(null);
      this.footerSection = (ConstraintLayout)bindings[1];
      this.footerSection.setTag(null);
      this.checkInDateText = (TextView)bindings[10];
      this.checkInDateText.setTag(null);
      this.checkOutDateText = (TextView)bindings[11];
      this.checkOutDateText.setTag(null);
      this.checkInTitleText = (TextView)bindings[5];
      this.checkInTitleText.setTag(null);
      this.checkOutTitleText = (TextView)bindings[6];
      this.checkOutTitleText.setTag(null);
      this.checkInTimeText = (TextView)bindings[7];
      this.checkInTimeText.setTag(null);
      this.dayNamesText = (TextView)bindings[8];
      this.dayNamesText.setTag(null);
      this.footerText = (TextView)bindings[9];
      this.footerText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so 2 replaces any pending bits. Because the 3L mask includes
         // bit 1, a full rebind also refreshes every state-driven view.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the local field count passed up is 0), so there is
      // never a field change to handle.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirty;
      // Reading and resetting in one locked step means a setter call made during binding sets a
      // fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BookingCalendarScreenState state = this.viewModel;
      // Defaults when the state is null: both buttons disabled, loading bar and footer section
      // hidden, and all texts and dates null.
      boolean checkInSelected = false;
      String day0 = null;
      String day1 = null;
      String day2 = null;
      String day3 = null;
      String day4 = null;
      String day5 = null;
      String day6 = null;
      LocalDate checkOut = null;
      LocalDate checkIn = null;
      String footerLabel = null;
      boolean loading = false;
      boolean rangeSelected = false;
      boolean interactive = false;
      // Mask 3 matches either bit. After setViewModel, dirty is 1, and 3 & 1 = 1, so the state is
      // read. After invalidateAll, dirty is 2, and 3 & 2 = 2, so it is read as well.
      if((3L & dirty) != 0L) {
         Footer footer = null;
         List<String> daysOfWeek = null;
         if(state != null) {
            checkIn = state.getCheckIn();
            footer = state.getFooter();
            loading = state.isLoading();
            checkOut = state.getCheckOut();
            rangeSelected = state.getRangeSelected();
            interactive = state.getInteractive();
            daysOfWeek = state.getDaysOfWeek();
            checkInSelected = state.getCheckInSelected();
         }

         if(footer != null) {
            footerLabel = footer.getText();
         }

         // getFromList yields null for an index past the end, so a list with fewer than seven
         // names clears the remaining text views instead of throwing.
         if(daysOfWeek != null) {
            day5 = getFromList(daysOfWeek, 5);
            day0 = getFromList(daysOfWeek, 0);
            day2 = getFromList(daysOfWeek, 2);
            day6 = getFromList(daysOfWeek, 6);
            day4 = getFromList(daysOfWeek, 4);
            day1 = getFromList(daysOfWeek, 1);
            day3 = getFromList(daysOfWeek, 3);
         }
      }

      // Runs only on a full rebind, because the minimum touch size comes from a dimension
      // resource, not from the state. A view-model change (dirty = 1, 2 & 1 = 0) skips it.
      if((2L & dirty) != 0L) {
         ViewBindingAdapters.setMinTouchSize(this.headerImage, this.headerImage.getResources().getDimension(R.dimen.min_touch_target));
      }

      if((dirty & 3L) != 0L) {
         ViewBindingAdaptersKt.setDateOrText(this.yearText, checkIn, this.yearText.getResources().getString(R.string.CalendarStartDatePlaceholder));
         ViewBindingAdaptersKt.setDateOrText(this.dayTwoText, checkOut, this.dayTwoText.getResources().getString(R.string.CalendarEndDatePlaceholder));
         this.prevButton.setEnabled(checkInSelected);
         TextBindingAdapters.setText(this.emptyText, footerLabel);
         this.nextButton.setEnabled(rangeSelected);
         ViewBindingAdapters.setVisible(this.loadingBar, loading);
         ViewBindingAdapters.setVisible(this.footerSection, interactive);
         // Day names are assigned by index, not in view order: index 5 goes to checkInDateText and
         // 6 to checkOutDateText, then 0 to 4 go to the next five views.
         TextBindingAdapters.setText(this.checkInDateText, day5);
         TextBindingAdapters.setText(this.checkOutDateText, day6);
         TextBindingAdapters.setText(this.checkInTitleText, day0);
         TextBindingAdapters.setText(this.checkOutTitleText, day1);
         TextBindingAdapters.setText(this.checkInTimeText, day2);
         TextBindingAdapters.setText(this.dayNamesText, day3);
         TextBindingAdapters.setText(this.footerText, day4);
      }

   }

   static {
      // There are no included layouts. VIEW_IDS gives each view that has an id but no binding
      // expression a fixed slot from 16 upward, for mapBindings to fill.
      INCLUDES = null;
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.CalendarTitle, 16);
      VIEW_IDS.put(R.id.SelectedDateSection, 17);
      VIEW_IDS.put(R.id.CheckInTitle, 18);
      VIEW_IDS.put(R.id.CheckOutTitle, 19);
      VIEW_IDS.put(R.id.CheckInTimeSeparator, 20);
      VIEW_IDS.put(R.id.DayNames, 21);
      VIEW_IDS.put(R.id.calendarView, 22);
      VIEW_IDS.put(R.id.Footer, 23);
      VIEW_IDS.put(R.id.divider, 24);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((BookingCalendarScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
