/*
 * Starts an intent only if some installed activity can handle it, otherwise shows a long toast; a
 * null context or package manager makes it do nothing.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.miterio.guests.R

object IntentLauncher {
    fun startActivitySafely(context: Context?, intent: Intent) {
        context?.let {
            it.packageManager?.let { pm ->
                if (intent.resolveActivity(pm) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.OperationNotSupportError),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }
}
