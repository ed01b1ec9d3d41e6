/*
 * Binds each analytics-facing interface used by feature code to an implementation that wraps
 * AnalyticsTracker, so features depend on narrow tracking interfaces while every event passes
 * through one underlying tracker type. The AnalyticsTracker comes from AppModule's
 * provideAnalytics, which is installed in the same subcomponent. None of these methods carries a
 * scope annotation, so Dagger calls the method again for every injection point.
 */
package app.di2

import app.search.analytics.AnalyticsSearchTracker
import app.search.analytics.SearchTracker
import app.lanroLio.AnalyticsLanroLioTracker
import app.lanroLio.LanroLioTracker
import app.reservation.repository.ReservationRepository
import app.tracking.AnalyticsGuestActions
import app.tracking.GuestActions
import app.tracking2.AnalyticsTracker
import cancellation.AnalyticsCancellationTracker
import cancellation.CancellationTracker
import dagger.Module
import dagger.Provides
import dorrero.DorreRoAnalytics
import dorrero.DorreRoTracker
import requiredactions.analytics.RequiredActionsAnalytics
import requiredactions.analytics.RequiredActionsAnalyticsDelegate
import search.analytics.SearchAnalytics
import search.analytics.SearchAnalyticsImpl

@Module
class AnalyticsModule {

    @Provides
    fun provideSearchTracker(
        analytics: AnalyticsTracker
    ): SearchTracker = AnalyticsSearchTracker(analytics)

    @Provides
    fun provideCancellationTracker(
        analytics: AnalyticsTracker
    ): CancellationTracker = AnalyticsCancellationTracker(analytics)

    @Provides
    fun provideLanroLioTracker(
        analytics: AnalyticsTracker
    ): LanroLioTracker = AnalyticsLanroLioTracker(analytics)

    @Provides
    fun provideDorreRoTracker(
        analytics: AnalyticsTracker
    ): DorreRoTracker = DorreRoAnalytics(analytics)

    /**
     * Unlike the other bindings in this module, this one also needs a ReservationRepository, which
     * the delegate receives alongside the tracker.
     */
    @Provides
    fun provideRequiredActionsAnalytics(
        analytics: AnalyticsTracker,
        reservationsRepository: ReservationRepository
    ): RequiredActionsAnalytics = RequiredActionsAnalyticsDelegate(analytics, reservationsRepository)

    @Provides
    fun provideGuestActions(
        analytics: AnalyticsTracker
    ): GuestActions = AnalyticsGuestActions(analytics)

    @Provides
    fun provideSearchAnalytics(
        analytics: AnalyticsTracker
    ): SearchAnalytics = SearchAnalyticsImpl(analytics)
}
