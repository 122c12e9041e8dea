/*
 * Adapts either a one-argument function or a permission request to a result callback. For a
 * permission request, the boolean result is packed with the request's permission and request code
 * into a PermissionResult, which is then emitted to the request's pending-action state.
 */
package app.signin

import app.imageloader.PermissionRequestState
import app.imageloader.PermissionResult
import app.dorsavel.ui.DorsaVelComposables
import callback.ResultCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.n_2

// Variants 0 and 1 wrap a plain function, variant 2 wraps a PermissionRequestState.
internal class FunctionCallbackAdapter private constructor(
    private val variant: Int,
    private val delegate: Any,
) : ResultCallback, FunctionAdapter {

    /**
     * Permission requests always use variant 2.
     */
    constructor(permissionRequestState: PermissionRequestState) : this(2, permissionRequestState)

    /**
     * The caller picks 0 or 1; both variants just invoke the function with the result.
     */
    constructor(permissionCallback: Function1<Any?, Any?>, variant: Int) : this(variant, permissionCallback)

    @Suppress("UNCHECKED_CAST")
    override fun onResult(p0: Any?) {
        when (variant) {
            0 -> {
                (delegate as Function1<Any?, Any?>).invoke(p0)
            }
            1 -> {
                (delegate as Function1<Any?, Any?>).invoke(p0)
            }
            else -> {
                // The result must be a non-null Boolean here, or the cast throws.
                val isPermissionGranted = p0 as Boolean
                val permissionRequestState = delegate as PermissionRequestState

                val result = PermissionResult(
                    permissionRequestState.permission,
                    permissionRequestState.requestCode,
                    isPermissionGranted
                )

                DorsaVelComposables.emitSafely(
                    permissionRequestState.pendingActionState,
                    result
                )
            }
        }
    }

    /**
     * For variants 0 and 1 the wrapped function is itself the delegate, while variant 2 builds its
     * delegate from the request object.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (variant) {
            0 -> delegate as Function1<*, *>
            1 -> delegate as Function1<*, *>
            else -> n_2(1, 0, PermissionRequestState::class.java, delegate as PermissionRequestState, "permissionCallback", "permissionCallback(Z)V")
        }

    /**
     * Equality and hashing both rest on the delegate, so two adapters that wrap the same function
     * are equal even when one is variant 0 and the other is variant 1.
     */
    override fun equals(other: Any?): Boolean =
        other is ResultCallback && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
