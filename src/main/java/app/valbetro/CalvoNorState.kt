package app.valbetro

import com.branerix.mobile.model.api.shared.norbenia.ProductCondition

/**
 * The listing's condition check as the screen shows it.
 */
sealed interface CalvoNorState

data object IdleState : CalvoNorState

/** The listing's condition once loaded; null while the listing has none yet. */
sealed interface LoadState : CalvoNorState {
    data class LoadedState(val condition: ProductCondition?) : LoadState
}
