/*
 * Dagger factory that builds a SearchBarViewModel entirely through its constructor. get() reads
 * five providers, for the filter use case, suggestions use case, location tracker, Resources and
 * SearchAnalytics. It then passes their values straight to newInstance. No members are injected
 * afterwards, so the constructor arguments are everything the view model gets. Each call asks
 * every provider once and returns a new view model.
 */
package app.search;

import android.content.res.Resources;

import app.booking.search.SearchBarFilterUseCase;
import app.location.LocationTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import search.analytics.SearchAnalytics;
import usecases.SearchBarSuggestionsUseCase;

public final class BalanceViewModelFactory implements Factory<SearchBarViewModel> {
  private final Provider<SearchBarFilterUseCase> balanceSourceProvider;

  private final Provider<SearchBarSuggestionsUseCase> sessionProvider;

  private final Provider<LocationTracker> configProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SearchAnalytics> settingsProvider;

  public BalanceViewModelFactory(Provider<SearchBarFilterUseCase> balanceSourceProvider,
      Provider<SearchBarSuggestionsUseCase> sessionProvider,
      Provider<LocationTracker> configProvider, Provider<Resources> resourcesProvider,
      Provider<SearchAnalytics> settingsProvider) {
    this.balanceSourceProvider = balanceSourceProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new factory in the same parameter order.
   */
  public static BalanceViewModelFactory create(
      Provider<SearchBarFilterUseCase> balanceSourceProvider,
      Provider<SearchBarSuggestionsUseCase> sessionProvider,
      Provider<LocationTracker> configProvider, Provider<Resources> resourcesProvider,
      Provider<SearchAnalytics> settingsProvider) {
    return new BalanceViewModelFactory(balanceSourceProvider, sessionProvider, configProvider, resourcesProvider, settingsProvider);
  }

  public static SearchBarViewModel newInstance(SearchBarFilterUseCase balanceSource,
      SearchBarSuggestionsUseCase session, LocationTracker config, Resources resources,
      SearchAnalytics settings) {
    // Arguments pass straight through, so their order must match the SearchBarViewModel
    // constructor, whose parameters share some types.
    return new SearchBarViewModel(balanceSource, session, config, resources, settings);
  }

  @Override
  public SearchBarViewModel get() {
    // Provider values are read in declaration order and passed in that same order.
    return newInstance(balanceSourceProvider.get(), sessionProvider.get(), configProvider.get(), resourcesProvider.get(), settingsProvider.get());
  }
}
