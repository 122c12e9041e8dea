/*
 * Keeps the feed's state, favourites set, callbacks, theme and two changed-flag words so the whole
 * feed can be composed again later. When invoked as a Function2, it takes the Composer from its
 * first argument and ignores the second. It then derives the flag words and calls
 * ModuleFactory.renderFeed with every stored value.
 */
package app.feed.ui

import C6.ControllerActionLambda
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.feature.mychrono.MyChronoValueAction
import e0.G_2
import app.browser.di.ItemClickAction
import app.ui.screens2.ModuleFactory
import app.theme2.LazyValueSupplier
import app.lanlaza.FeedState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the feed with the captured state and callbacks.
 */
class FeedContent(
    state: FeedState,
    favoritesState: Set<*>,
    onArticleFormatSwitch: MyChronoAction,
    onSimilarityVisible: MyChronoAction,
    onSimilarityChange: MyChronoValueAction,
    onSimilarityChangeCancel: ControllerActionLambda,
    onItemClick: ItemClickAction,
    onFavoriteClick: MyChronoValueAction,
    onHintClose: MyChronoAction,
    onAnimationPlayed: MyChronoValueAction,
    onSurveyAction: MyChronoValueAction,
    onReload: MyChronoAction,
    onLoadMore: MyChronoAction,
    onLogin: LazyValueSupplier,
    theme: G_2,
    changedFlags: Int,
    changedFlags2: Int,
) : Function2<Any?, Any?, Any?> {

    @JvmField
    val state: FeedState = state

    @JvmField
    val favoritesState: Set<*> = favoritesState

    /**
     * Callbacks are stored under Function0 and Function1 types and cast back in invoke. Each field
     * is set from a constructor parameter of the specific type, so those casts hold.
     */
    @JvmField
    val onArticleFormatSwitch: Function0<*> = onArticleFormatSwitch

    @JvmField
    val onSimilarityVisible: Function0<*> = onSimilarityVisible

    @JvmField
    val onSimilarityChange: Function1<*, *> = onSimilarityChange

    @JvmField
    val onSimilarityChangeCancel: Function0<*> = onSimilarityChangeCancel

    @JvmField
    val onItemClick: Function1<*, *> = onItemClick

    @JvmField
    val onFavoriteClick: Function1<*, *> = onFavoriteClick

    @JvmField
    val onHintClose: Function0<*> = onHintClose

    @JvmField
    val onAnimationPlayed: Function1<*, *> = onAnimationPlayed

    @JvmField
    val onSurveyAction: Function1<*, *> = onSurveyAction

    @JvmField
    val onReload: Function0<*> = onReload

    @JvmField
    val onLoadMore: Function0<*> = onLoadMore

    @JvmField
    val onLogin: Function0<*> = onLogin

    @JvmField
    val theme: G_2 = theme

    /**
     * Kept exactly as given, and changed only on the way into renderFeed, so every rerun starts
     * from the same flag words.
     */
    @JvmField
    val changedFlags: Int = changedFlags

    @JvmField
    val changedFlags2: Int = changedFlags2

    /**
     * o1 is never read; only the Composer in o is used.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Bit 0 is always set on the first flag word before updateChangedFlags; the second word is passed to
        // updateChangedFlags as stored.
        val changed = updateChangedFlags(changedFlags or 1)
        val changed2 = updateChangedFlags(changedFlags2)
        // The flag words describe renderFeed's parameters by position, so this argument order must
        // match renderFeed's parameter order.
        ModuleFactory.renderFeed(
            state,
            favoritesState,
            onArticleFormatSwitch as MyChronoAction,
            onSimilarityVisible as MyChronoAction,
            onSimilarityChange as MyChronoValueAction,
            onSimilarityChangeCancel as ControllerActionLambda,
            onItemClick as ItemClickAction,
            onFavoriteClick as MyChronoValueAction,
            onHintClose as MyChronoAction,
            onAnimationPlayed as MyChronoValueAction,
            onSurveyAction as MyChronoValueAction,
            onReload as MyChronoAction,
            onLoadMore as MyChronoAction,
            onLogin as LazyValueSupplier,
            theme,
            composer,
            changed,
            changed2,
        )
        // Unit is returned because the Function2 contract needs a value.
        return Unit
    }
}
