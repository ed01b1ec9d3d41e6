/*
 * Declares the Dagger subcomponent that injects MainApplication using AnalyticsModule and
 * AppModule; the builder's seeded MainApplication is the instance those modules receive.
 */
package app.di2

import com.miterio.app.MainApplication
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [AnalyticsModule::class, AppModule::class])
interface MainApplicationSubcomponent : AndroidInjector<MainApplication> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainApplication>()
}
