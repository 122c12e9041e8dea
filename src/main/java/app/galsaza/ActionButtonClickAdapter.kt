/*
 * Wraps a function reference as a plain ActionButton callback. FunctionReferenceImpl keeps the
 * receiver as boundReceiver, and invoke routes each tap to that controller.
 */
package app.galsaza

import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.ObdaLia

/** Function reference to [ObdaLiaController.onActionButtonClick] of the bound controller. */
class ActionButtonClickAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ObdaLia.ActionButton) -> Any? {
    /**
     * Casts boundReceiver to ObdaLiaController, so a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(button: ObdaLia.ActionButton): Any? =
        (boundReceiver as ObdaLiaController).onActionButtonClick(button)
}
