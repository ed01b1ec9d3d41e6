package host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox

/**
 * Robolectric as the app's host, starting the process as Android does: the content providers that the manifest
 * declares (Firebase's init provider) are installed before MainApplication.onCreate runs, and each test is a new
 * process ([NewProcess]).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val sandbox = super.getSandbox(method)
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        return sandbox
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = NewProcess::class.java
}
