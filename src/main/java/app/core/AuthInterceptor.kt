package app.core

import android.content.Context
import android.content.Intent
import app.preferences.AuthSettings
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context, private val preferenceStorage: AuthSettings): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return when {
            // Logout is triggered only for a 401 while an auth state is stored, and the response is
            // still returned unchanged.
            response.code == 401 && preferenceStorage.authState() != null -> {
                val logoutIntent = Intent()
                preferenceStorage.setForceLoggedOut(true)
                logoutIntent.action = "ActionLogout"
                context.sendBroadcast(logoutIntent)
                response
            }
            else -> response
        }
    }
}
