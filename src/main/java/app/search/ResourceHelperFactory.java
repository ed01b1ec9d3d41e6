/*
 * Dagger factory that builds a SearchLabelProvider from Android Resources. get() reads the
 * Resources provider once per call and returns a new label provider each time.
 */
package app.search;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceHelperFactory implements Factory<SearchLabelProvider> {
  private final Provider<Resources> resourcesProvider;

  public ResourceHelperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceHelperFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceHelperFactory(resourcesProvider);
  }

  /**
   * Constructs from a given Resources with no further injection.
   */
  public static SearchLabelProvider newInstance(Resources resources) {
    return new SearchLabelProvider(resources);
  }

  @Override
  public SearchLabelProvider get() {
    return newInstance(resourcesProvider.get());
  }
}
