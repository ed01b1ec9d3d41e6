/*
 * Builds a new AmenityFilters from the Android Resources that its provider supplies, once per
 * get() call.
 */
package app.booking.filters;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesProviderFactory implements Factory<AmenityFilters> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesProviderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AmenityFilters get() {
        return newInstance(resourcesProvider.get());
    }

    public static ResourcesProviderFactory create(Provider<Resources> resourcesProvider) {
        return new ResourcesProviderFactory(resourcesProvider);
    }

    /**
     * Static entry point that bypasses the provider, for callers that already hold a Resources
     * instance.
     */
    public static AmenityFilters newInstance(Resources resources) {
        return new AmenityFilters(resources);
    }
}
