/*
 * Binds a label string and a LiveData<Boolean> loading flag to an offline-mode layout. setLabel
 * sets bit 2, and setLoading registers the LiveData at observer slot 0 and sets bit 1. Later value
 * changes arrive in onFieldChange, which sets bit 1 again. executeBindings then updates the text,
 * the root layout's enabled state, or both, depending on which bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.miterio.guests.R;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;

public class OfflineModeBinding extends LabelRowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		// Views found by id take indices 2 to 4; index 0 is the root and index 1 the tagged label.
		viewIds.put(R.id.offlineViewFooterImage, 2);
		viewIds.put(R.id.offlineModeImageView, 3);
		viewIds.put(R.id.offlineModeTitleLabel, 4);
	}

	@NonNull
	private final FrameLayout rootLayout;
	/**
	 * Bit 1 marks a loading change, bit 2 a new label and bit 4 a full redraw; -1 sets them all
	 * for the first pass.
	 */
	private long dirtyFlags = -1L;

	/**
	 * Constructor
	 * @param dataBindingComponent	data binding component
	 * @param view					root view
	 */
	public OfflineModeBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				// Slot 0 is the only observed slot, since the constructor gives the superclass a
				// localFieldCount of 1.
				return onChangeLoading((LiveData<Boolean>) object, fieldId);
		}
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

	private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
		// Only a change reported with field id 0 sets the dirty bit; returning true asks the
		// caller to schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public void setLabel(@Nullable String title) {
		this.title = title;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public void setLoading(@Nullable LiveData<Boolean> loading) {
		// Registering before storing lets a later value change of this LiveData reach
		// onChangeLoading; a new LiveData takes over slot 0 from the previous one.
		updateLiveDataRegistration(0, loading);
		this.loading = loading;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(81);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String string = null;
		Boolean b;
		LiveData<Boolean> loading;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String title = this.title;
		loading = this.loading;
		b = null;
		if ((dirtyFlags & 0x6L) != 0L) {
			string = title;
		}
		// Mask 0x5 covers a loading change or a full redraw; b stays null when no LiveData is set
		// or it holds no value, and that null goes to setEnabledState.
		if ((dirtyFlags & 0x5L) != 0L) {
			if (loading != null) {
				b = loading.getValue();
			}
			ViewBindingAdapters.setEnabledState(rootLayout, b);
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			TextBindingAdapters.setText(textLabel, string);
		}
	}

	private OfflineModeBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
		// localFieldCount 1 reserves observer slot 0 for the loading LiveData.
		super(dataBindingComponent, view, 1, (TextView) objects[1], (ImageView) objects[3], (TextView) objects[4], (ImageView) objects[2]);
		rootLayout = (FrameLayout) objects[0];
		rootLayout.setTag((Object)null);
		textLabel.setTag((Object)null);
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setLabel((String) variable);
        } else if (81 == variableId) {
            setLoading((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
