/*
 * Binds an image URL and an ItemClickListener to two views: a FrameLayout that takes clicks and an
 * ImageView that loads the URL. The setters store the value, set a dirty bit and request a rebind,
 * and executeBindings applies only what changed. Clicks go through a CallbackHandler built in the
 * constructor, which calls back into _internalCallbackInvoke. That method reads the stored
 * listener and URL at click time, so a later setter call changes what the next click reports.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.ItemClickListener;
import app.support.ViewBindingAdaptersKt;
import com.miterio.guests.R;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import callback.CallbackHandler;

public class PhotoBinding extends UnitImageBinding implements CallbackHandler.CallbackListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;

	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		// With no id map, mapBindings finds both views by their binding tags, at indices 0 and 1.
		viewIds = null;
	}

	@NonNull
	private final Function0<Unit> clickListener;
	/**
	 * Bit 1 marks a new listener, bit 2 a new URL and bit 4 a full redraw; -1 sets them all for
	 * the first pass.
	 */
	private long dirtyFlags = -1L;

	public PhotoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includes, viewIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public void setUnitImage(@Nullable ItemClickListener unitImage) {
		// A change to the listener alone sets bit 1, which no view update tests, because the
		// listener is read only when a click arrives.
		item = unitImage;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void setImageUrl(@Nullable String imageUrl) {
		this.imageUrl = imageUrl;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String string = null;
		if ((dirtyFlags & 0x6L) != 0L) {
			string = imageUrl;
		}
		if ((dirtyFlags & 0x4L) != 0L) {
			// The click action never changes, so it is set only on a full redraw, which the
			// constructor triggers.
			ViewBindingAdaptersKt.setClickAction(frameContainer, clickListener);
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			// A null URL still goes to loadImage, together with the unit_hero drawable.
			Drawable drawable = AppCompatResources.getDrawable(imageUnit.getContext(), R.drawable.unit_hero);
			ViewBindingAdaptersKt.loadImage(imageUnit, string, drawable);
		}
	}

	@Override
	public final Unit _internalCallbackInvoke(int position) {
		ItemClickListener item = this.item;
		String imageUrl = this.imageUrl;
		// A null listener makes the click do nothing; the position argument is not used.
		if (item != null) {
			item.onItemClick(imageUrl);
		}
		return null;
	}

	private PhotoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
		super(dataBindingComponent, view, 0, (FrameLayout) objects[0], (ImageView) objects[1]);
		frameContainer.setTag((Object)null);
		imageUnit.setTag((Object)null);
		setRootTag(view);
		// Handler id 1 is passed back to _internalCallbackInvoke, which ignores it because there
		// is only one callback.
		clickListener = new CallbackHandler(this, 1);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setUnitImage((ItemClickListener) variable);
        } else if (77 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
