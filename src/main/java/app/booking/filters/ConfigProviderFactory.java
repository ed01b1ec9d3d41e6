/*
 * Builds a UnitsOptionsFilterViewModel for the dagger graph by pulling a SearchBarFilterUseCase
 * from its provider, so each get() call yields a new view model.
 */
package app.booking.filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.booking.search.SearchBarFilterUseCase;

public final class ConfigProviderFactory implements Factory<UnitsOptionsFilterViewModel> {
    private final Provider<SearchBarFilterUseCase> sourceProvider;

    public ConfigProviderFactory(Provider<SearchBarFilterUseCase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public UnitsOptionsFilterViewModel get() {
        // The provider is asked again on every call, so whether the use case is shared depends on
        // how that provider is scoped.
        return newInstance(sourceProvider.get());
    }

    public static ConfigProviderFactory create(Provider<SearchBarFilterUseCase> sourceProvider) {
        return new ConfigProviderFactory(sourceProvider);
    }

    public static UnitsOptionsFilterViewModel newInstance(SearchBarFilterUseCase source) {
        return new UnitsOptionsFilterViewModel(source);
    }
}
