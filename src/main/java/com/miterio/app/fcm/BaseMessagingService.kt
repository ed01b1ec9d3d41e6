/*
 * Base Firebase messaging service that runs Dagger Android injection right after the parent's
 * onCreate, so subclasses have their injected members before handling messages.
 */
package com.miterio.app.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.android.AndroidInjection

/**
 * Standard base service for push notifications.
 */
open class BaseMessagingService : FirebaseMessagingService() {
    /*
      ======================================================================
      Overridden parent instance methods
      ======================================================================
     */

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }
}
