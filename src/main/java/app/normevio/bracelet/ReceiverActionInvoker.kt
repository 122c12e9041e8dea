/*
 * Wraps a function reference bound to a controller, whose invoke runs one of three controller
 * actions on that receiver, picked by caseIndex.
 */
package app.normevio.bracelet

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverActionInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which member of the bound receiver this reference invokes.
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        val receiver = this.receiver
        // Only 3 and 12 are matched, so any other index, such as 0, runs
        // AddAdsItemSearchController navigation; a receiver of the wrong type fails the cast.
        when (this.caseIndex) {
            3  -> (receiver as NotepadController).onCtaButtonClick()
            12 -> (receiver as SearchTasksController).onCtaButtonClick()
            else -> (receiver as AddAdsItemSearchController).navigateToEnterCustomWatchScreen()
        }
    }
}
