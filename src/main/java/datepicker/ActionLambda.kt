/*
 * Implements three composable bodies behind one three-argument lambda, and `mode` picks which one
 * runs. Mode 0 emits a spacer, the supplied content lambda, an expand-arrow icon and a second
 * spacer. Mode 1 builds and returns a modifier chain for a `ZoomState`: a layout callback, then
 * pointer input that uses a coroutine scope taken from the composer, then a layer callback. Any
 * other mode shows an `ActionButton` only while the Boolean first argument is true. `action` is
 * cast to a different type in each mode, so `mode` and `action` must be constructed as a matching
 * pair.
 */
package datepicker

import androidx.compose.foundation.layout.d_2
import buttons.ActionButton
import callbacks.CallbackAdapter
import functions.ComposeModifierLambda
import icons.ArrowIcons
import input.PointerInputDefaults
import kotlin.coroutines.i_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.LayoutNodeFactory
import app.ui.helpers.ComposeUtilKt
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerKt
import scope.WindowBoundsScope
import scopes.ScopeImpl
import singletons.ComposableSingletons
import app.theme2.Dimens
import theme.DimensLocal
import ui.ModifierCompanion
import vector.VectorImage
import zoom.PointerInputBlock
import app.pointer.lambda.ZoomState
import zoom.ZoomStateHandler
import p0.end

/**
 * `action` must be a `Function2` content lambda for mode 0, a `ZoomState` for mode 1 and a
 * `Function1` for every other mode; a mismatched pair fails with a ClassCastException at the cast.
 * `enabled` picks the icon argument in mode 0, goes into the pointer block in mode 1 and sets the
 * button's enabled state otherwise.
 */
class ActionLambda(
    val action: Any?,
    val enabled: Boolean,
    val mode: Int,
) : ComposeModifierLambda {
    /**
     * `o1` is always the Composer; `o` is read only in the last branch, and `o2` is read as flags
     * in modes 0 and other. Mode 1 returns the built modifier, while the other branches return
     * Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the whole body is
                // skipped and nothing is emitted.
                if ((intValue and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val companion = ModifierCompanion.INSTANCE
                    val dimensLocal = DimensLocal.localDimens
                    // Both spacers take their width from the same `Dimens.spacing` read from the
                    // local, so the padding is symmetric around the content and icon.
                    ComposeUtilKt.spacer(d_2.width(companion, (composer.consume(dimensLocal) as Dimens).spacing), composer)
                    val function2 = action as Function2<Any?, Any?, Any?>
                    function2.invoke(composer, 0)
                    // The third argument is built from 180 when `enabled` is true and from 0
                    // otherwise; this is the only icon argument that depends on state.
                    ComposeUtilKt.icon(
                        ArrowIcons.expand.value as VectorImage,
                        null,
                        android.support.v4.media.session.a_2.l0(companion, if (enabled) 180.0f else 0.0f),
                        0L,
                        0.0f,
                        composer,
                        48,
                        24
                    )
                    ComposeUtilKt.spacer(d_2.width(companion, (composer.consume(dimensLocal) as Dimens).spacing), composer)
                }
                return Unit
            }

            1 -> {
                val composer = o1 as Composer
                // The three groups opened here are closed in reverse order by the later
                // `end(false)` calls. The last of those runs just before the return, so every
                // start must keep its matching end.
                composer.startReplaceableGroup(-767264116)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                val empty = ComposerEmpty.marker
                // A new scope is built only when the slot still holds the empty marker; otherwise
                // the stored holder is reused.
                val scopeHolder = if (remembered == empty) {
                    WindowBoundsScope.wrapScope(ComposerKt.createCoroutineScope(i_2.c, composer), composer)
                } else remembered
                composer.end(false)
                // The holder's `c` field is the scope that is later cast to `ScopeImpl` and handed
                // to the pointer block.
                val coroutineScope = (scopeHolder as androidx.compose.runtime.a_2).c
                composer.end(false)
                val companion = ModifierCompanion.INSTANCE
                composer.startReplaceableGroup(-1332577100)
                val state = action as ZoomState
                val stateChanged = composer.changed(state)
                var layoutCallback = composer.rememberedValue()
                // The layout handler is rebuilt only when `state` changed or nothing is stored
                // yet, so the callback keeps its identity across recompositions with the same
                // state.
                if (stateChanged || layoutCallback == empty) {
                    layoutCallback = ZoomStateHandler(state, 1)
                    composer.updateRememberedValue(layoutCallback)
                }
                val layoutFunction = layoutCallback as Function1<Any?, Any?>
                composer.end(false)
                val callbackModifier = LayoutNodeFactory.withLayoutCallback(companion, layoutFunction)
                val key = Unit
                val scopeImpl = coroutineScope as ScopeImpl
                // The pointer block receives `enabled`, the zoom state and the remembered scope;
                // its last argument is null.
                val pointerInputBlock = PointerInputBlock(enabled, state, scopeImpl, null)
                val pointerModifier = PointerInputDefaults.pointerInput(callbackModifier, key, pointerInputBlock)
                composer.startReplaceableGroup(-1332542691)
                val stateChanged2 = composer.changed(state)
                var layerCallback = composer.rememberedValue()
                // This follows the same remember pattern as the layout handler, but uses handler
                // variant 2 instead of 1.
                if (stateChanged2 || layerCallback == empty) {
                    layerCallback = ZoomStateHandler(state, 2)
                    composer.updateRememberedValue(layerCallback)
                }
                val layerFunction = layerCallback as Function1<Any?, Any?>
                composer.end(false)
                // The chain order is fixed: the layout callback first, pointer input on top of it,
                // and the layer function applied last.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.a(pointerModifier, layerFunction)
                composer.end(false)
                return graphicsModifier
            }

            else -> {
                val visible = o as Boolean
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // Fold the flag's change state into the flags unless the caller already supplied it
                val flags = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(visible)) 4 else 2) else intValue
                // For example, caller flags of 16 with `visible` unchanged become 16 or 2 = 18,
                // and 18 and 0x5b = 18, so the call is skipped. Flags of 0 become 2, which does
                // not match, so the body runs.
                if ((flags and 0x5b) == 18 && composer.skipping) composer.skipToGroupEnd()
                else if (visible) {
                    composer.startReplaceableGroup(-1377310503)
                    val function1 = action as Function1<Any?, Any?>
                    val changed = composer.changed(function1)
                    var remembered = composer.rememberedValue()
                    // The adapter wrapping `function1` is rebuilt only when that lambda changes,
                    // so the button gets a stable click callback.
                    if (changed || remembered == ComposerEmpty.marker) {
                        remembered = CallbackAdapter(function1, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val function0 = remembered as Function0<Unit>
                    composer.end(false)
                    val content = ComposableSingletons.buttonContent
                    ActionButton.button(function0, null, enabled, null, null, content, composer, 196608, 26)
                }
                return Unit
            }
        }
    }
}
