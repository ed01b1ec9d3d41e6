package com.miterio.app.ui.qaSetting

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import app.booking2.BookingDataRepository
import com.miterio.guests.R
import dagger.android.support.AndroidSupportInjection
import app.guest.prefs.GuestSessionStore
import app.trip.TripReservationDataRepository
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

/**
 * QA settings screen. A changed setting clears cached data and restarts the app.
 */

class QaSettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var tripRepository: TripReservationDataRepository
    @Inject
    lateinit var bookingRepository: BookingDataRepository
    @Inject
    lateinit var appPreferenceStorage: GuestSessionStore

    /**
     * Schedules the launch intent to fire 100 ms from now, then ends the process so everything is
     * rebuilt from the stored preferences. Without the alarm, the app would just close and not
     * come back.
     */
    private fun restartApp() {
        val packageManager = requireContext().packageManager
        val packageName = requireContext().packageName
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addCategory(Intent.CATEGORY_HOME)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        @Suppress("DEPRECATION")
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(
            context,
            mPendingIntentId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mgr = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake the device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        exitProcess(0)
    }

    override fun onAttach(context: Context) {
        // Injected before super so the lateinit repositories are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Only after a listener has flagged a change. Caches and session are cleared before the
        // restart so the next launch does not reuse data tied to the old settings.
        if (pendingReset) {
            // The restart ends the process, so it waits for the caches to be empty.
            val clearing = listOf(tripRepository.clearOfflineCache(), bookingRepository.clearOfflineCache())
            runBlocking { clearing.joinAll() }
            appPreferenceStorage.setAuthState(null)
            restartApp()
        }
    }


    companion object {

        /** A preference value change listener that only marks the app for a restart.   */

        private val noOpChangeListener = Preference.OnPreferenceChangeListener { _, _ ->
            pendingReset = true
            // Returning true lets the preference store the new value.
            true
        }

        /**
         * Lives in the companion, so it is shared by every instance for the life of the process.
         * onCreatePreferences resets it and exitProcess discards it.
         */
        private var pendingReset = false

        private fun attachNoOpListenerOnly(preference: Preference?) {
            preference?.apply { onPreferenceChangeListener = noOpChangeListener}
        }

        /**
         * Binds a preference's summary to its value. More specifically, when the
         * preference's value is changed, its summary (line of text below the
         * preference title) is updated to reflect the value. The summary is also
         * immediately updated upon calling this method. The exact display format is
         * dependent on the type of preference.
         */
        private fun loadStoredValue(preference: Preference?) {
            // A preference missing from the XML arrives as null and is skipped. A value that was
            // never stored reads as "".
            preference?.let {
                // Set the listener to watch for value changes.
                it.onPreferenceChangeListener = environmentChangeListener

                // Update the summary immediately with the preference's stored value.
                updateSummary(
                    it,
                    PreferenceManager.getDefaultSharedPreferences(it.context).getString(it.key, "") ?: ""
                )
            }
        }

        private fun updateSummary(preference: Preference?, value: Any) {
            val stringValue = value.toString()
            // Example: the value "b" at index 1 of entryValues shows entries[1]. A value not in
            // the list gives index -1 and clears the summary.
            if (preference is ListPreference) {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                val index = preference.findIndexOfValue(stringValue)

                // Set the summary to reflect the new value.
                preference.summary =
                    if (index >= 0) preference.entries[index] else null
            } else {
                // For all other preferences, set the summary to the value's
                // simple string representation.
                preference?.summary = stringValue
            }
        }

        /** A preference value change listener that updates the preference's summary to reflect its new value.  */
        private val environmentChangeListener = Preference.OnPreferenceChangeListener { preference, value ->
            pendingReset = true
            updateSummary(preference, value)
            true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Clears any flag left over from an earlier screen in the same process.
        pendingReset = false
        setPreferencesFromResource(R.xml.preferences, rootKey)


        val mobileGatewayApiPath = findPreference<Preference>(getString(R.string.mobile_gateway_api_environment_key))
        loadStoredValue(mobileGatewayApiPath)

        val customMobileGatewayApiPath = findPreference<Preference>(getString(R.string.custom_mobile_gateway_api_environment_key))
        loadStoredValue(customMobileGatewayApiPath)

        val enableMockFlag = findPreference<Preference>(getString(R.string.enable_offline_mocks))
        // The mock flag only marks a restart and has no summary to update.
        attachNoOpListenerOnly(enableMockFlag)
    }
}
