package app.contracts

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system's notification settings for this app; the result only says the user came back,
 * so the caller re-reads whatever may have changed there.
 */
class ChangesContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
