/*
 * Defines a composable factory that exposes a request's result as observable state.
 */
package app.rpc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import result.Result
import net.Request

interface RequestFactory {

    /**
     * Must be called from composable code, and callers must handle a null result value.
     */
    @Composable
    fun create(request: Request): State<Result?>
}
