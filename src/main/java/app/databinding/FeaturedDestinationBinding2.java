/*
 * Binds a FeaturedDestinationItem and a SearchUnitSelectionHandler to a card that shows an image,
 * a title and a summary. setCard and setFeatured store the value, set a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock and updates only the views whose inputs
 * changed. A single ClickListener made in the constructor routes card clicks to onClick, which
 * reads both stored values at click time and passes the item to the handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.featured.FeaturedDestinationItem;
import app.support.ViewBindingAdaptersKt;
import com.miterio.guests.R;
import com.miterio.model.booking.FeaturedDestination;
import androidx.appcompat.content.res.AppCompatResources;
import search.featured.SearchUnitSelectionHandler;
import adapters.TextBindingAdapters;
import callback.ClickListener;

public class FeaturedDestinationBinding2 extends FeaturedDestinationBinding implements ClickListener.ClickHandler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;

	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// Only the image container is found by id, at index 4; indices 0 to 3 come from binding
		// tags.
		viewIds.put(R.id.UnitImageContainer, 4);
	}

	@NonNull
	private final View.OnClickListener itemClickListener;
	/**
	 * Bit 1 marks a new handler, bit 2 a new card and bit 4 a full redraw; -1 sets them all for
	 * the first pass.
	 */
	private long dirtyFlags = -1L;

	public FeaturedDestinationBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewIds));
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
	public void setFeatured(@Nullable SearchUnitSelectionHandler featured) {
		// A change to the handler alone sets bit 1, which no view update tests, because the
		// handler is read only when a click arrives.
		actions = featured;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setCard(@Nullable FeaturedDestinationItem card) {
		destination = card;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String title;
		String summary;
		String imageUrl;
		String summaryText = null;
		boolean summaryEmpty = false;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		FeaturedDestinationItem featuredDestinationItem = destination;
		title = null;
		summary = null;
		imageUrl = null;
		// Mask 0x6 covers a new card or a full redraw; a null card, or a card with no destination,
		// leaves title, summary and URL null.
		if ((dirtyFlags & 0x6L) != 0L) {
			FeaturedDestination featuredDestination = null;
			if (featuredDestinationItem != null) {
				featuredDestination = featuredDestinationItem.getDestination();
			}
			if (featuredDestination != null) {
				title = featuredDestination.getTitle();
				summary = featuredDestination.getSummary();
				imageUrl = featuredDestination.getImageUrl();
			}
			summaryEmpty = summary == null;
			dirtyFlags |= summaryEmpty ? 16L : 8L;
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			// A null summary becomes an empty string, so textCount is cleared; a summary such as
			// "2 homes" is shown unchanged.
			summaryText = summaryEmpty ? "" : summary;
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			// The unit_hero drawable goes to loadImage together with the URL, which is null when
			// no destination is set.
			Drawable drawable = AppCompatResources.getDrawable(imageDestination.getContext(), R.drawable.unit_hero);
			ViewBindingAdaptersKt.loadImage(imageDestination, imageUrl, drawable);
			TextBindingAdapters.setText(textName, title);
			TextBindingAdapters.setText(textCount, summaryText);
		}
		// The listener never changes, so it is attached only on a full redraw, which the
		// constructor triggers.
		if ((dirtyFlags & 0x4L) != 0L) {
			cardImage.setOnClickListener(itemClickListener);
		}
	}

	@Override
	public final void onClick(int id, View view) {
		// A null handler makes the click do nothing; a null card is passed on to bindItem as it
		// is.
		SearchUnitSelectionHandler actions = this.actions;
		FeaturedDestinationItem destination = this.destination;
		if (actions != null) {
			actions.bindItem(destination);
		}
	}

	private FeaturedDestinationBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
		super(dataBindingComponent, view, 0, (ImageView) objects[1], (TextView) objects[2], (TextView) objects[3], (CardView) objects[0], (CardView) objects[4]);
		imageDestination.setTag((Object)null);
		textName.setTag((Object)null);
		textCount.setTag((Object)null);
		cardImage.setTag((Object)null);
		setRootTag(view);
		// Id 1 is passed back to onClick, which ignores it because this binding has only one
		// listener.
		itemClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setFeatured and id 30 to setCard; any other id returns false.
        if (3 == variableId) {
            setFeatured((SearchUnitSelectionHandler) variable);
        } else if (30 == variableId) {
            setCard((FeaturedDestinationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
