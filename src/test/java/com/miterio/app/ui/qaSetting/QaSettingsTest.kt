/*
 * Starts PreferencesActivity directly after Screen.useApi. It checks that the QA settings
 * fragment's gateway preference shows the API base URL as its summary. It then switches on offline
 * mocks and checks that the default shared preferences hold true.
 */
package com.miterio.app.ui.qaSetting

import androidx.preference.EditTextPreference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import app.injection.PreferencesActivity
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J6: the QA settings show the gateway in use; a change is stored for the restart. */
@RunWith(AppRunner::class)
class QaSettingsTest {
    @Test
    fun showsTheGatewayAndStoresAChange() {
        Screen.useApi()
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.qaSettings) as QaSettingsFragment
        val gateway = settings.findPreference<EditTextPreference>(activity.getString(R.string.custom_mobile_gateway_api_environment_key))!!
        assertEquals(Screen.api.baseUrl(), gateway.summary)

        val mocks = settings.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.enable_offline_mocks))!!
        // callChangeListener runs the preference's listener as a click would, and isChecked is set
        // only if the listener accepts. Setting it stores the value in the default
        // SharedPreferences that the next line reads.
        if (mocks.callChangeListener(true)) mocks.isChecked = true
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.enable_offline_mocks), false))
    }
}
