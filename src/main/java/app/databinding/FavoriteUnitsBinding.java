/*
 * Declares the view references and the two bindable variables for the screen inflated from
 * fragment_favorite_units. setViewModel and setUnitListItem are left to a concrete subclass, which
 * fills the protected fields and updates the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoriteUnitsViewModel;
import app.injection.MainViewModel;
import com.miterio.guests.R;

public abstract class FavoriteUnitsBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatButton primaryButton;
	@NonNull
	public final AppCompatButton secondaryButton;
	@NonNull
	public final TextView emptyTitle;
	@NonNull
	public final TextView emptySubtitle;
	@NonNull
	public final RecyclerView unitList;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView countLabel;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView badgeImage;
	/**
	 * Nested binding for an included row; its text and loading state go through LabelRowBinding's
	 * setLabel and setLoading, not through views held here.
	 */
	@NonNull
	public final LabelRowBinding offlineBanner;

	/**
	 * Stays null until a subclass stores a value through setUnitListItem.
	 */
	@Nullable
	protected FavoriteUnitsViewModel unitListItem;
	@Nullable
	protected MainViewModel viewModel;

	/**
	 * localFieldCount is the number of observable slots the subclass watches and is passed
	 * straight to ViewDataBinding.
	 */
	protected FavoriteUnitsBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull TextView emptyTitle, @NonNull TextView emptySubtitle, @NonNull RecyclerView unitList, @NonNull ImageView imageView, @NonNull TextView countLabel, @NonNull ProgressBar progressBar, @NonNull ImageView badgeImage, @NonNull LabelRowBinding offlineBanner) {
		super(bindingComponent, view, localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.emptyTitle = emptyTitle;
		this.emptySubtitle = emptySubtitle;
		this.unitList = unitList;
		this.imageView = imageView;
		this.countLabel = countLabel;
		this.progressBar = progressBar;
		this.badgeImage = badgeImage;
		this.offlineBanner = offlineBanner;
	}

	@NonNull
	public static FavoriteUnitsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent, which is null unless one was set through
		// DataBindingUtil.setDefaultComponent.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FavoriteUnitsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding made for it, adding the view
		// to root only when attachToRoot is true.
		return ViewDataBinding.<FavoriteUnitsBinding>inflateInternal(inflater, R.layout.fragment_favorite_units, root, attachToRoot, component);
	}

	public abstract void setViewModel(@Nullable MainViewModel viewmodel);

	public abstract void setUnitListItem(@Nullable FavoriteUnitsViewModel unitListItem);
}
