/*
 * Supplies list-item content built around a loading flag and a click action, with variant choosing
 * one of three layouts. Variant 0 reads loadingState and shows either a full-width element built
 * from loadingContent in the accent primary colour, or a padded SecondaryButton. Variants 1 and 2
 * pass a padded modifier and a click handler to a_2.K and a_2.A. Every click handler is a
 * StateActionLambda over the same state and action, kept in the composer's remembered slot so that
 * recomposition reuses one instance until its inputs change.
 */
package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.buttons.ButtonComponents
import app.callbacks.StateActionLambda
import app.theme2.AccentColors
import app.theme2.AccentLocal
import app.theme2.Dimens
import app.theme2.SpacingLocal
import androidx.compose.runtime.MutableState

/**
 * invoke never reads its scope argument. The two-argument constructor always yields variant 0.
 */
class LazyItemContent(
    @JvmField val action: Function0<*>,
    @JvmField val loadingState: MutableState<Boolean>,
    @JvmField val variant: Int
) : Function3<Any, Composer, Int, Unit> {

    constructor(loadingState: MutableState<Boolean>, action: Function0<*>) : this(action, loadingState, 0)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The skip test looks only at bits of changed and at composer.skipping. When it
                // passes, nothing in the branch runs, including the read of loadingState.
                if ((changed and 0x00000051) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = loadingState
                    // Reading value during composition subscribes this item to the state, so a
                    // change to the flag recomposes it and switches between the two groups below.
                    val loading = state.value as Boolean
                    val modifier = Modifier
                    if (loading) {
                        // The two sides use different group keys, so flipping the flag replaces
                        // one subtree with the other instead of reusing its slots.
                        composer.startReplaceableGroup(-1830274358)
                        F.p_2.k(
                            androidx.compose.foundation.layout.a_2.padding(
                                androidx.compose.foundation.layout.d_2.q(
                                    androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), null, false, 3
                                ),
                                (composer.consume(SpacingLocal.localDimens) as Dimens).medium
                            ),
                            (composer.consume(AccentLocal.localAccent) as AccentColors).primary,
                            0L, 0L, 0.0f, 0L, null, ListingSingletons.loadingContent, composer, 12582912, 124
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1829680708)
                        // Here padding is applied before fillMaxWidth. The loading side fills the
                        // width first and pads afterwards.
                        val buttonModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            androidx.compose.foundation.layout.a_2.padding(
                                modifier, (composer.consume(SpacingLocal.localDimens) as Dimens).medium
                            ),
                            1.0f
                        )
                        composer.startReplaceableGroup(356627031)
                        val onClick = action
                        // Only the action takes part in the cache check here; loadingState is not
                        // tested. A new handler is built on first composition, when the slot holds
                        // Composer.Empty, or when composer.changed reports a different action.
                        val actionChanged = composer.changed(onClick)
                        var remembered = composer.rememberedValue()
                        if (actionChanged || remembered == Composer.Empty) {
                            // This StateActionLambda form takes the state first. Variants 1 and 2
                            // use a three-argument form that takes the action first, followed by 6
                            // or 7.
                            remembered = StateActionLambda(state, onClick)
                            composer.updateRememberedValue(remembered)
                        }
                        val clickHandler = remembered as Function0<*>
                        composer.endReplaceableGroup()
                        ButtonComponents.SecondaryButton(
                            196608, 28, buttonModifier, null, clickHandler, composer, ListingSingletons.buttonContent, false, false
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            1 -> {
                if ((changed and 0x00000051) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(625229380)
                    val onClick = action
                    val actionChanged = composer.changed(onClick)
                    val state = loadingState
                    // Both changed results are combined with the non-short-circuit or, so
                    // composer.changed runs for both the action and the state on every pass. The
                    // handler is rebuilt when either one differs.
                    val invalid = actionChanged or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = StateActionLambda(onClick, state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickHandler = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    val modifier = Modifier
                    val dimensLocal = SpacingLocal.localDimens
                    // The padding takes its non-zero values from Dimens.medium and Dimens.large.
                    // The leading 0 and the composer are passed straight through to a_2.K.
                    android.support.v4.media.session.a_2.K(
                        0,
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier, 0.0f, (composer.consume(dimensLocal) as Dimens).medium, 0.0f,
                            (composer.consume(dimensLocal) as Dimens).large, 5
                        ),
                        clickHandler,
                        composer
                    )
                }
            }
            else -> {
                if ((changed and 0x00000051) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(625254606)
                    val onClick = action
                    val actionChanged = composer.changed(onClick)
                    val state = loadingState
                    val invalid = actionChanged or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        // Same caching as variant 1. Only the numeric argument and the target call
                        // differ, and the padding uses Dimens.large alone.
                        remembered = StateActionLambda(onClick, state, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickHandler = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    android.support.v4.media.session.a_2.A(
                        0,
                        androidx.compose.foundation.layout.a_2.padding(
                            Modifier, 0.0f, (composer.consume(SpacingLocal.localDimens) as Dimens).large, 0.0f, 0.0f, 13
                        ),
                        clickHandler,
                        composer
                    )
                }
            }
        }
    }
}
