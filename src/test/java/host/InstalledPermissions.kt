package host

import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Android grants at install the normal permissions that the manifest asks for (INTERNET, network state); Robolectric
 * grants none unless a test does. This host grants those, as Android would, and leaves every other check to Robolectric.
 * It also binds, as Android does, only a service that an installed package declares: Robolectric connects any bind,
 * with no binder, and a library that binds a service the app doesn't declare then fails on a background thread.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class InstalledPermissions : ShadowContextImpl() {

    /** The context itself: asking it (not RuntimeEnvironment, which locks while the app is created) keeps a library's
     *  background check from waiting on the main thread. */
    @field:RealObject
    private lateinit var context: Context

    @Implementation
    override fun checkCallingOrSelfPermission(permission: String): Int =
        if (grantedAtInstall(permission)) PackageManager.PERMISSION_GRANTED else super.checkCallingOrSelfPermission(permission)

    @Implementation
    override fun bindService(intent: Intent, serviceConnection: ServiceConnection, flags: Int): Boolean =
        context.packageManager.resolveService(intent, 0) != null && super.bindService(intent, serviceConnection, flags)

    private fun grantedAtInstall(permission: String): Boolean {
        val requested = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        return permission in requested && permission in NORMAL
    }

    private companion object {
        /** The normal-protection permissions among those the app asks for. */
        val NORMAL = setOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE")
    }
}
