package app.di2;

import com.miterio.app.fcm.MiterioFirebaseMessagingService;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that fills the injected members of MiterioFirebaseMessagingService.
 */
public interface MessagingServiceModule extends AndroidInjector<MiterioFirebaseMessagingService> {
  /**
   * Dagger uses this factory to build the injector for each service instance.
   */
  interface MessagingServiceBuilder extends AndroidInjector.Factory<MiterioFirebaseMessagingService> {
  }
}
