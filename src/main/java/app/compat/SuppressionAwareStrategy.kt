package app.compat

import platform.SuppressionStrategy

open class SuppressionAwareStrategy : SuppressionStrategy() {

    // An SDK level that can't be read counts as recent enough
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from API 19; lower levels fall back to the base strategy.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersion {
        // Android SDK level read by reflection; null when unavailable or not positive
        @JvmField
        val sdkInt: Int? = try {
            // The $ names the nested VERSION class; off Android, the lookup throws and yields
            // null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
