/*
 * Recomposes one of two seller contact composables with the captured seller info and action
 * dispatcher. A caseIndex of 0 picks the card variant, and every other value falls through to the
 * plain contact info.
 */
package app.ui.bridge

import app.actions.DispatchingLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.contact2.SellerInfo
import kotlin.jvm.functions.Function2
import app.executors2.UiHelpers

// Restart lambda for the seller contact composables; caseIndex selects which one is recomposed
class ContentAction(
    private val content: SellerInfo,
    private val onUserAction: DispatchingLambda,
    private val flags: Int,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (caseIndex) {
            // The changed flags get their lowest bit set before being passed on, and both branches
            // do the same.
            0 -> UiHelpers.ContactInfoCard(content, onUserAction, composer, updateChangedFlags(flags or 1))
            else -> UiHelpers.ContactInfo(content, onUserAction, composer, updateChangedFlags(flags or 1))
        }
        return Unit
    }
}
