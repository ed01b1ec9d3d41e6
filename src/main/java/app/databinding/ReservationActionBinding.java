/*
 * Binds one clickable row, a label TextView inside a LinearLayout container. Each setter stores
 * its value in an inherited field, sets a dirty bit and requests a rebind. executeBindings later
 * reads those fields once and writes only the changed ones into the views. The click listener is
 * attached only on the full-rebind pass, and it reads the stored action when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public class ReservationActionBinding extends TextStateBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 enabled, 0x2 click action, 0x4 text, 0x8 full rebind; the constructor's
   * invalidateAll replaces the initial all-ones value with 8.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout container;
  private final View.OnClickListener mCallback1;

  public ReservationActionBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count of 2 covers the container in slot 0 and the label in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReservationActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.label.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // With a single callback the source id 1 is never checked in onClick.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 alone is enough, because the text mask 0xc and the visibility mask 0x9 both
        // include it.
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setOnClick(Function0<Unit> OnClick) {
    this.onClickAction = OnClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setText(java.lang.String Text) {
    this.subtitle = Text;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setEnabled(java.lang.Boolean Enabled) {
    // The value is kept in visible, and executeBindings uses it to show or hide the container.
    this.visible = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean Enabled = this.visible;
    java.lang.String Text = this.subtitle;
    // After only setEnabled the flags are 0x1, so enabledDirty is 1 while 0x1 & 0xc is 0 and the
    // label text is left alone.
    long enabledDirty = dirtyFlags & 0x9L;
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.label, Text);
    }
    if (enabledDirty != 0) {
        ViewBindingAdapters.setVisible(this.container, Enabled);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.container.setOnClickListener(this.mCallback1);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reading the field into a local means the null check and the invoke see the same action.
    Function0<Unit> onClickAction = this.onClickAction;
    if (onClickAction != null) {
      onClickAction.invoke();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClick((Function0<Unit>) variable);
        } else if (70 == variableId) {
            setText((java.lang.String) variable);
        } else if (81 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
