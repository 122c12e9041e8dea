package C7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.browser.target.DeleteDraft
import app.browser.target.ObdaLiaTarget
import app.filter.LazyItemRenderer
import app.norbenia.NorbeNiaViewModel
import app.norbenia.deleteDraft
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto

/**
 * The seller's offers list, by [kind]:
 * 24 handles a row's action (first: the view model, second: the sell screen's action handler,
 * third: the offer whose options sheet is open): an offer opens its options sheet, any other action
 * closes the sheet; a draft's deletion goes to the view model, the others to the handler;
 * 25 fills the list (first: the offers, second: the action handler of kind 24, third: the drafts):
 * one card per offer, then one per draft.
 */
class L_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            24 -> {
                val selection = third as MutableState<Any?>
                if (value is NorbeNiaOfferDto) {
                    selection.value = value
                } else if (value is DeleteDraft) {
                    selection.value = null
                    (first as NorbeNiaViewModel).deleteDraft(value.draftId)
                } else {
                    selection.value = null
                    (second as (Any?) -> Unit)(value)
                }
            }
            else -> {
                val scope = value as LazyListScope
                val onAction = second as (Any?) -> Unit
                for (offers in listOf(first as List<Any?>, third as List<Any?>)) {
                    scope.items(offers.size) { index ->
                        val offer = offers[index] as NorbeNiaOfferDto
                        // A tap on the card opens the watch, its options button (the offer's
                        // actions) opens the options sheet of this offer.
                        val onRowAction: (Any?) -> Unit = { action ->
                            when (action) {
                                is NorbeNiaOfferDto -> onAction(ObdaLiaTarget(action.watch.id))
                                is List<*> -> onAction(offer)
                                else -> onAction(action)
                            }
                        }
                        LazyItemRenderer(offers, onRowAction, 0)(this, index)
                    }
                }
            }
        }
    }
}
