package app.core

import android.content.Context
import android.content.Intent
import app.preferences.AuthSettings
import kp.d0_2
import kp.w_2

class AuthInterceptor(private val context: Context, private val preferenceStorage: AuthSettings): w_2 {

    override fun a(chain: w_2.a_2): d0_2 {
        val response = chain.b(chain.o())
        return when {
            // Logout is triggered only for a 401 while authState2 is stored, and the response is
            // still returned unchanged.
            response.o() == 401 && preferenceStorage.authState2 != null -> {
                val logoutIntent = Intent()
                preferenceStorage.forceLoggedOut = true
                logoutIntent.action = "ActionLogout"
                context.sendBroadcast(logoutIntent)
                response
            }
            else -> response
        }
    }
}
