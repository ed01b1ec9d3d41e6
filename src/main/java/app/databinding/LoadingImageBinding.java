/*
 * Holds references to an image, two text views and a progress bar, which a subclass passes in at
 * construction; it declares no bindable variables or inflate methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingImageBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ProgressBar progressBar;

	protected LoadingImageBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ProgressBar progressBar) {
		// The four views are stored once and never reassigned, so callers can reach them directly.
		super(bindingComponent, view, localFieldCount);
		this.image = image;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.progressBar = progressBar;
	}
}
