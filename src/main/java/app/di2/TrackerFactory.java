/*
 * Exposes a static helper that obtains a ReviewManager from AppModule.provideReviewManager for a
 * Context and throws NullPointerException if the result is null. The class holds no state.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.play.core.review.ReviewManager;

public final class TrackerFactory implements Factory<ReviewManager> {
  public static ReviewManager provideTracker(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }

  @Override
  public ReviewManager get() {
    throw new UnsupportedOperationException();
  }
}
