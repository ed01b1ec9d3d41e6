package host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox

/**
 * Robolectric as the app's host, starting the process as Android does: the content providers that the manifest
 * declares (Firebase's init provider) are installed before MainApplication.onCreate runs.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val sandbox = super.getSandbox(method)
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        return sandbox
    }
}
