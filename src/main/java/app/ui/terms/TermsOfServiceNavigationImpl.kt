/*
 * Implements terms-of-service navigation by recording a screen view and emitting events through a
 * private MutableLiveData that is exposed as events. Both methods call setValue, so they must run
 * on the main thread.
 */
package app.ui.terms

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking2.AnalyticsTracker
import com.miterio.guests.R
import common.Event

class TermsOfServiceNavigationImpl(
    private val analytics: AnalyticsTracker,
    context: Context
) : TermsOfServiceNavigation {

    private val resources = context.resources

    private val events2 = MutableLiveData<Event<TermsOfServiceNavigation.Event2>>()

    override fun openTermsOfService() {
        analytics.trackScreen("FSC Terms of Service")

        // The link comes from a string resource, so it follows the app's resource configuration,
        // such as locale.
        val link = resources.getString(R.string.FSCTermsOfServiceLink)

        events2.setValue(Event(TermsOfServiceNavigation.Event2.LaunchTOS(link)))
    }

    override fun dismiss() {
        events2.setValue(Event(TermsOfServiceNavigation.Event2.Dismissed))
    }

    override val events: LiveData<Event<TermsOfServiceNavigation.Event2>>
        get() = events2
}
