/*
 * Handles Firebase Cloud Messaging pushes. onMessageReceived logs the sender and any data payload,
 * and only when the message carries a notification with a body does it lowercase the data keys and
 * pass them to showNotification. That method copies each key from FcmNotification.getAllowedKeys()
 * into an intent for MainActivity, wraps the intent in a PendingIntent and posts a notification on
 * the default channel. New tokens are only logged.
 */
package com.miterio.app.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.miterio.app.MainActivity
import com.miterio.guests.R
import logging.Logger

class MiterioFirebaseMessagingService : BaseMessagingService() {

    /*
     ======================================================================
     Overridden parent instance methods
     ======================================================================
     */

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Log the message sender
        Logger.log("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        remoteMessage.data.let {
            if (it.isNotEmpty()) {
                Logger.log("Message data payload: $it")
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            Logger.log("Message Notification Body: ${notification.body}")
            notification.body?.let {
                // Lowercase the keys before mapping values
                val lowerCaseMap = remoteMessage.data.mapKeys { it.key.lowercase() }
                showNotification(it, notification.title, lowerCaseMap)
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.log("Refreshed token: $token")
    }

    /*
     ======================================================================
     Private methods
     ======================================================================
     */

    private fun showNotification(body: String, title: String?, infoMap: Map<String, String>?) {
        val intent = Intent(this, MainActivity::class.java)
        FcmNotification.getAllowedKeys().forEach {
            // Missing keys are still put with a null value, so every allowed key is present as an
            // extra.
            intent.putExtra(it, infoMap?.get(it))
        }
        // Targeting Android 12 or later requires a mutability flag. FLAG_ONE_SHOT lets this intent
        // fire only once; FLAG_UPDATE_CURRENT gives it this message's extras, not an earlier one's.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.miterio_logo)
            .setContentTitle(title ?: getString(R.string.AppName))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 makes each new push replace this service's previous notification rather
        // than stack beside it; request code 0 likewise reuses one PendingIntent slot.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
