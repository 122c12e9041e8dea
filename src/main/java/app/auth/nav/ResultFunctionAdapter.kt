package app.auth.nav

import app.feed.action.ContentAction
import app.galsaza.ObdaLiaViewModel
import com.branerix.mobile.feature.obdalia.ObdaLiaController

/**
 * Function reference to a one-argument method of a controller whose result is handed back;
 * [kind] selects the method.
 */
class ResultFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        2 -> (boundReceiver as ObdaLiaController).onSubviewClick(p0 as ContentAction)
        13 -> (boundReceiver as ObdaLiaViewModel).onImageViewChanged((p0 as Number).toInt())
        else -> (boundReceiver as ObdaLiaController).onSellWatch((p0 as Number).toLong())
    }
}
