/*
 * Calls a method on the bound receiver, which is cast on each call. A callbackIndex of 1 opens the
 * full-screen image pager on an ObdaLia controller at the given image index. Any other index marks
 * a search task as pending removal, or not, on a search task view model.
 */
package app.ui.bridge

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.ObdaLia
import app.model.shared.SearchTask
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; callbackIndex selects which receiver method is called
class ReceiverFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val callbackIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callbackIndex) {
            1 -> {
                val details = p1 as ObdaLia
                // Any Number is accepted for the index, so both a Long and an Int argument end up
                // as an Int.
                val index = (p2 as Number).toInt()
                (receiver as ObdaLiaController).onOpenFullScreenImagePager(details, index)
            }
            else -> {
                val task = p1 as SearchTask
                val pending = p2 as Boolean
                (receiver as SearchTaskViewModel).setPendingRemove(task, pending)
            }
        }
    }
}
