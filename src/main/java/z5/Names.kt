package z5

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import sellerstate.UiState

/** The seller's offer list states, under the names the compiled calls read them by. */
typealias l = UiState

typealias i_2 = UiState.OffersAndDrafts

/** The active and inactive offers. */
val i_2.a: List<NorbeNiaOfferDto> get() = offers

/** The drafts. */
val i_2.b: List<NorbeNiaOfferDto> get() = drafts

typealias j_2 = UiState.ErrorState

/** The state before anything was loaded. */
object k {
    @JvmField val a: UiState = UiState.IdleState
}

/** One offer of the list. */
typealias b_2 = NorbeNiaOfferDto
