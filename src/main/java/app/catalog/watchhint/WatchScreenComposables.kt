package app.catalog.watchhint

import p0.a
import p0.g
import androidx.compose.ui.Modifier
import B7.W_2
import C6.y_2
import C7.L_2
import E7.C2_2
import E7.G_2
import E7.O1_2
import E7.i2_2
import U0.Z_2
import U0.a0_2
import W0.i_2
import X.M_2
import androidx.compose.ui.platform.LocalView
import X0.i0_2
import X1.j_2
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.LayoutWeightElement
import c0.k0_2
import c0.s_2
import c0.z_2
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import app.ui.lambdas.g_2
import app.browser.di.m_2
import app.catalog.watchhint.c_2
import app.explore.A_2
import app.explore.u_2
import app.explore.v_2
import app.explore.w_2
import app.explore.x_2
import app.theme2.r_2
import java.nio.BufferUnderflowException
import java.util.Locale
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.ui.gestures.e0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import u1.e_2
import u1.q_2
import v.t_2
import app.compose.runtime.f_2
import y.k
import app.ui7.m0_2
import app.theme2.SpacingLocal
import app.theme2.Dimens
import app.theme2.Typography
import app.actions.BrandAndModelPageInfo
import localization.LocalTranslations
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.invalidApplier
import errors.ComposeErrors
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import org.koin.androidx.viewmodel.resolveViewModel

abstract class WatchScreenComposables : j_2 {

    companion object {

        /**
         * Emits one layout node that has measure policy `e_2.b` and the given modifier, then runs
         * `content` inside it. Each argument owns a 3-bit field in `changed` and `dirty`:
         * `modifier` uses bits 1–3 (mask `0xe`) and `content` uses bits 4–6 (mask `0x70`). A field
         * that is already non-zero in `changed` is trusted as-is. A zero field is filled in here
         * with 4 or 32 when the value differs from the stored one, and with 2 or 16 when it is the
         * same.
         */
        @JvmStatic
        fun ModifiedBox(modifier: Modifier, content: x0.a_2, composer: Composer, changed: Int) {
            // The key passed here must stay unique within this function, because the composer
            // matches groups by key. Both the skip path and the compose path reach
            // `endRestartGroup` below, so the group is always balanced.
            composer.startRestartGroup(-1177876616)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // 0x5b keeps bit 0 and the outer bits of the first two 3-bit fields. 18 is 2 + 16,
            // meaning each field took the "2" or "16" value from the checks above. The skip path
            // is taken only then and only when composer.skipping also holds.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = e_2.b
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val skippableContent = a0_2.materializerOf(modifier)
                // Only the content field survives this expression. The `0x70` and `0x180` parts
                // are shifted past mask `0x1c00` and dropped, so the result equals `(((dirty shr
                // 3) and 0xe) shl 9) or 6`. Worked example: with `dirty = 4 or 32 = 36`, `(36 shr
                // 3) and 0xe` is 4. The `content.invoke` call below then receives 4, which tells
                // the content that its own input changed.
                val contentChanged =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00) or 6
                // The node operations that follow assume an `Applier`. When the composer's applier
                // is not one, `invalidApplier()` is called before any node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition (`inserting`) a fresh node is built from `i_2.Constructor`.
                // On later passes the node already in the slot table is reused with `useNode()`,
                // so the node's identity stays the same across recompositions.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                // The compound key hash is pushed to the node on first insertion, or when the hash
                // remembered in the slot differs from the current `compoundKeyHash`. Otherwise
                // this step is skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    W_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                W_2.t(0, skippableContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // Runs the caller's content inside the node created above. It must come before the
                // three closing calls that follow, so that the content's nodes become children of
                // this node.
                content.invoke(composer, (contentChanged shr 9) and 0xe)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
            }
            // `endRestartGroup` returns null when nothing read in this group can trigger a
            // recomposition. Only a non-null scope gets a restart lambda, and that lambda carries
            // the original `changed`, not `dirty`.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0_2(modifier, content, changed, 1))
            }
        }

        /**
         * Reads `FLASH_INFO_AVAILABLE` from the characteristics wrapper and reduces every failure
         * to `false`. If the read throws `BufferUnderflowException`, a message is logged and the
         * result is forced to false. If the key is missing, the null value is logged and also
         * becomes false. Only a stored `true` yields true.
         */
        @JvmStatic
        fun isFlashAvailable(characteristics: t_2): Boolean {
            var flashAvailable: Boolean?
            try {
                // The cast to `Boolean?` means that a missing key gives null here rather than
                // throwing. The null case is handled after the `try`.
                flashAvailable = characteristics.b(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
            } catch (e: BufferUnderflowException) {
                // Which message is logged depends only on whether the `k.a.c` lookup for `y.p_2`
                // returns non-null. The call that takes `e` attaches the exception itself to its
                // message. Both branches end with flash treated as unavailable.
                if (k.a.c(y.p_2::class.java) != null) {
                    P.e_2.W(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    P.e_2.Z(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        ),
                        e
                    )
                }
                // Setting `false` here, rather than leaving null, keeps the "key missing" message
                // below from also being logged after an exception.
                flashAvailable = false
            }
            // Reached with null only when the read succeeded but the key was absent. The value is
            // logged and then mapped to false by the elvis below.
            if (flashAvailable == null) {
                P.e_2.r0("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
            }
            return flashAvailable ?: false
        }

        /**
         * Adds entries to a lazy-list scope. A header entry always comes first. It is followed by
         * either one entry per element of `items` or, when `items` is empty, a single entry built
         * from `emptyContent`. This is not a composable; it only registers entries, so it can be
         * called from a list builder block.
         */
        @JvmStatic
        fun ListOrEmptyState(
            scope: g_2,
            items: ArrayList<*>,
            header: Function2<Any?, Any?, Unit>,
            emptyContent: Function2<Any?, Any?, Unit>,
            itemContent: L_2
        ) {
            val headerLambda = T3.e_2(header, 7)
            // The header is registered unconditionally, so even an empty list shows the header
            // followed by the empty content.
            g_2.d0(scope, null, x0.a_2(headerLambda, true, -401336935), 3)

            if (!items.isEmpty()) {
                val count = items.size
                // Keys are derived from `items` through `A_2`, and the count is the list size at
                // call time. If the same `ArrayList` is changed later, the count registered here
                // and the lambdas reading it can disagree.
                val keyLambda = A_2(6, items)
                val itemLambda = B5.j_2(items, itemContent, 6)
                scope.e0(count, null, keyLambda, x0.a_2(itemLambda, true, -632812321))
            } else {
                val emptyLambda = T3.e_2(emptyContent, 8)
                g_2.d0(scope, null, x0.a_2(emptyLambda, true, 988792949), 3)
            }
        }

        /**
         * Does nothing unless a connection exists and the editor info has no hint text. The loop
         * stops at the first parent that is not a `View`, which is either the root `ViewParent` or
         * null. The method returns nothing and changes no state.
         */
        @JvmStatic
        fun scanParentViews(connection: InputConnection?, info: EditorInfo, view: View) {
            // Walks up the view hierarchy without using the result
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Resolves four strings from `LocalTranslations` and passes them, together with
         * `onCreateCustomWatchEntryClick`, to `L4.m_2.d` along with the view model and the
         * item-click callback. Three arguments occupy the fields `0xe`, `0x70` and `0x380`.
         */
        @JvmStatic
        fun NormeVioContent(
            viewModel: k6.a_2,
            onWatchItemClicked: com.branerix.mobile.feature.mychrono.j_2,
            onCreateCustomWatchEntryClick: com.branerix.mobile.feature.mychrono.i_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(727309330)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onWatchItemClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCreateCustomWatchEntryClick)) 256 else 128)
            }
            // Mask `0x2db` keeps bit 0 plus the outer two bits of each of the three fields. 146
            // equals 2 + 16 + 128, so the body is skipped only when every field took its "same"
            // value. Example: if `onWatchItemClicked` changed, field 2 holds 32, bit 4 is clear,
            // the masked value is 130 rather than 146, and the body runs.
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val translationsLocal = LocalTranslations
                // `dirty and 0x7e` forwards the fields of the first two arguments, which are the
                // same values passed in the same positions. The third callback travels inside the
                // `L4.d_2` object, so its field is not forwarded.
                L4.m_2.d(
                    viewModel, onWatchItemClicked,
                    L4.d_2(
                        TranslationStringsKt.c(composer.consume(translationsLocal) as Translations),
                        TranslationStringsKt.b(composer.consume(translationsLocal) as Translations),
                        TranslationStringsKt.e(composer.consume(translationsLocal) as Translations),
                        TranslationStringsKt.a(composer.consume(translationsLocal) as Translations),
                        onCreateCustomWatchEntryClick
                    ),
                    null, composer, dirty and 0x7e, 8
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(V3.b_2(changed, 27, viewModel, onWatchItemClicked, onCreateCustomWatchEntryClick))
            }
        }

        /**
         * Shows a `TitledBottomSheet` whose title comes from translations, and whose body is a
         * composable lambda that captures all three arguments. `onContinueWithCustomData` is
         * passed as the sheet's first argument.
         */
        @JvmStatic
        fun CustomGalsaZaScreen(
            productDetails: app.model.shared.W_2,
            onApplyData: D4.m_2,
            onContinueWithCustomData: f6.c_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-645626536)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(productDetails)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onApplyData)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContinueWithCustomData)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val translations = composer.consume(LocalTranslations) as Translations
                // `(dirty shr 6) and 0xe` moves the field of `onContinueWithCustomData` (bits 7–9)
                // into the first slot, because that callback is the sheet's first argument.
                // Example: a `dirty` field of 256 for it becomes 4.
                i5.d_2.TitledBottomSheet(
                    onContinueWithCustomData, null,
                    translations.a("watch-collection.add-item.custom-watch.detail.screen-name"),
                    false, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    f_2.composableLambda(composer, 49565465, A6.k(productDetails, onApplyData, onContinueWithCustomData, 21)),
                    composer, (dirty shr 6) and 0xe, 3072, 8186
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(N4.g_2(productDetails, onApplyData, onContinueWithCustomData, changed, 1))
            }
        }

        /**
         * Has no `dirty` computation and no skip check, so its body runs on every recomposition of
         * this group. It wraps a full-width container around a composable lambda that captures all
         * four inputs. `changed` is handed unmodified to the restart lambda.
         */
        @JvmStatic
        fun TodoSheet(
            changed: Int,
            todos: List<*>,
            onCloseClick: Function0<Unit>,
            onSwipe: Function0<Unit>,
            onActionClick: Function1<Any?, Unit>,
            composer: Composer
        ) {
            composer.startRestartGroup(1373944328)
            m0_2.a(
                androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f), null, false,
                f_2.composableLambda(composer, 525396978, y_2(onSwipe, todos, onActionClick, onCloseClick, 15)),
                composer, 3078, 6
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(u_2(todos, onActionClick, onCloseClick, onSwipe, changed))
            }
        }

        /**
         * Builds a full-width column. Its first row holds the title, which takes the remaining
         * width, and a close button. Below the row come the caption from `item.b`, the item
         * header, and an action button that shows `item.g` as a badge. Fields in `dirty`: `item`
         * (`0xe`), `onCloseClick` (`0x70`), `onActionClick` (`0x380`).
         */
        @JvmStatic
        fun ListItemWithWeight(
            changed: Int,
            item: com.branerix.mobile.model.api.shared.L_2,
            onCloseClick: Function0<Unit>,
            onActionClick: Function1<Any?, Unit>,
            composer: Composer
        ) {
            composer.startRestartGroup(-1347969705)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCloseClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onActionClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                val columnModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val columnContent = a0_2.materializerOf(columnModifier)
                // The applier check is made once and its result is reused for the nested row,
                // because both nodes are created in the same composer.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = i_2.SetMeasurePolicy
                p_2.set(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = i_2.SetResolvedCompositionLocals
                p_2.set(columnLocalMap, setLocalMap, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val rowModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = a0_2.materializerOf(rowModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(rowPolicy, setMeasurePolicy, composer)
                p_2.set(rowLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    W_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val title = item.c
                // Weight must be positive
                if (!(1.0f > 0.0)) {
                    val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Passing `changed = 0` with `defaults = 0` makes `WeightedText` check the title
                // and modifier itself. A non-null weight modifier is supplied, so its default is
                // not applied.
                WeightedText(0, 0, LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true), title, composer)
                // `dirty and 0x70` passes along the field of `onCloseClick`, which is also the
                // second parameter of `CloseButton`. With `defaults = 1` the null modifier is
                // replaced inside `CloseButton`.
                CloseButton(null, onCloseClick, composer, dirty and 0x70, 1)
                W_2.x(composer, false, true, false, false)
                val spacingLocal = SpacingLocal.localDimens
                // `changed = 0` here makes `CaptionText` compare both the text and the padded
                // modifier itself on each pass.
                CaptionText(
                    0,
                    androidx.compose.foundation.layout.a_2.padding(
                        modifierCompanion, 0.0f, (composer.consume(spacingLocal) as Dimens).b,
                        (composer.consume(spacingLocal) as Dimens).medium, 0.0f, 9
                    ),
                    item.b, composer
                )
                // `dirty and 0xe` forwards the item's field to `ItemHeader`'s first slot.
                // `defaults = 2` makes it use its own default modifier instead of the null passed
                // here.
                ItemHeader(item, null, composer, dirty and 0xe, 2)
                val actionLabel = item.a.b
                // The click lambda closes over both `onActionClick` and `item`, so the callback
                // receives this item when the action is pressed.
                val onClick = w_2(onActionClick, item, 0)
                // `changed = 0` makes `ActionTextWithBadge` check each argument itself. `defaults
                // = 2` selects its default modifier, and `item.g` may be null, in which case no
                // badge is drawn.
                ActionTextWithBadge(actionLabel, null, item.g, onClick, composer, 0, 2)
                W_2.x(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(v_2(item, onCloseClick, onActionClick, changed, 2))
            }
        }

        /**
         * Shows a full-width box containing a column with three titled sections: feedback, legal,
         * and impressum. The caller's modifier, defaulted when bit 0 of `defaults` is set, applies
         * to the inner column, not the box. Fields: `modifier` (`0xe`), `feedbackLink` (`0x70`),
         * `onLinkClick` (`0x380`).
         */
        @JvmStatic
        fun InfoViewContent(
            modifier: Modifier?,
            feedbackLink: String,
            onLinkClick: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(522514284)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                // When the modifier is defaulted, `or 6` sets bits 1 and 2 of its field. The skip
                // mask keeps bit 1 and drops bit 2, so the defaulted modifier always counts as
                // unchanged.
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 0xe) == 0) {
                resolvedModifier = modifier
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(feedbackLink)) 32 else 16)
            }
            // The `onLinkClick` check is folded into the skip test. Its field is computed only
            // when the caller left it zero, and it is never stored back into `dirty`.
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onLinkClick)) 256 else 128) else dirty) and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                // The real default is substituted only on the compose path. The restart lambda at
                // the end receives this resolved value, so a restart passes `Modifier` rather than
                // null.
                if (modifierDefault != 0) {
                    resolvedModifier = modifierCompanion
                }
                val boxModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val boxContent = a0_2.materializerOf(boxModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = i_2.SetMeasurePolicy
                p_2.set(boxPolicy, setMeasurePolicy, composer)
                val setLocalMap = i_2.SetResolvedCompositionLocals
                p_2.set(boxLocalMap, setLocalMap, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // `resolvedModifier` is centered inside the box and then wrapped by `h8.w_2.a` and
                // `a_2.m0`. The box itself always uses a plain full-width modifier.
                val scrollModifier = android.support.v4.media.session.a_2.m0(
                    h8.w_2.a(androidx.compose.foundation.layout.b_2.a.b(resolvedModifier, Alignment.Center)),
                    android.support.v4.media.session.a_2.k0(composer)
                )
                val spacingLocal = SpacingLocal.localDimens
                val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                    scrollModifier, 0.0f, (composer.consume(spacingLocal) as Dimens).medium, 1
                )
                val horizontalArrangement = Arrangement.Start
                val columnArrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Dimens).h)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = z_2.columnMeasurePolicy(columnArrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnContent = a0_2.materializerOf(columnModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, setMeasurePolicy, composer)
                p_2.set(columnLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val translationsLocal = LocalTranslations
                val feedbackTranslations = composer.consume(translationsLocal) as Translations
                // The flag 48 sets bits 4 and 5 of the content field. After masking with `0x5b`
                // this reads as 16, so the section's content is treated as unchanged, and only a
                // title change makes `TitledSection` recompose. The feedback section's lambda
                // captures `feedbackLink` and `onLinkClick`.
                TitledSection(
                    feedbackTranslations.a("feedback.title"),
                    f_2.composableLambda(composer, 1140909367, k5.a_2(onLinkClick, 25, feedbackLink)), composer, 48
                )
                val legalTranslations = composer.consume(translationsLocal) as Translations
                TitledSection(
                    legalTranslations.a("infoView.section.legal"),
                    f_2.composableLambda(composer, 2094426720, F4.a_2(onLinkClick, 2)), composer, 48
                )
                val impressumTranslations = composer.consume(translationsLocal) as Translations
                // Unlike the other two sections, this one receives the prebuilt content
                // `w4.b_2.a`, which captures no argument of this function.
                TitledSection(impressumTranslations.a("infoView.impressum.title"), w4.b_2.a, composer, 48)
                W_2.x(composer, false, true, false, false)
                W_2.x(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(G_2(resolvedModifier, feedbackLink, onLinkClick, changed, defaults, 12))
            }
        }

        /**
         * Shows a column containing the product image, with a fixed height of 260, then the
         * product details and a divider-like row. Below those are a save button and a next button,
         * each labelled from translations. Fields: `productDetails` (`0xe`), `onSaveClick`
         * (`0x70`), `onNextClick` (`0x380`).
         */
        @JvmStatic
        fun CustomWatchActions(
            productDetails: app.model.shared.W_2,
            onSaveClick: Function0<Unit>,
            onNextClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(132510370)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(productDetails)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSaveClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNextClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                val columnModifier = android.support.v4.media.session.a_2.m0(
                    modifierCompanion, android.support.v4.media.session.a_2.k0(composer)
                )
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val columnContent = a0_2.materializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(columnLocalMap, i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.height(
                    androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f), 260.0f
                )
                // The image source is derived from `productDetails.h`. Flags 440 and 504 are
                // passed through unchanged and do not depend on `dirty`.
                gb.a_2.f(Ac.m_2.d0(productDetails.h), null, imageModifier, null, null, null, null, null, null, composer, 440, 504)
                F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, g7.e_2.o(composer).f), composer)
                val detailsModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, g7.e_2.o(composer).e, 0.0f, 2)
                val detailsStyle = C2_2()
                val productDetailsCompanion = app.model.shared.W_2.Companion
                // `8 or (dirty and 0xe)` forwards the `productDetails` field into the details
                // call's first slot, combined with a fixed bit.
                la.b_2.g(productDetails, detailsModifier, detailsStyle, composer, 8 or (dirty and 0xe), 0)
                F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, g7.e_2.o(composer).f), composer)
                F.p_2.k(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            androidx.compose.foundation.layout.a_2.padding(modifierCompanion, g7.e_2.o(composer).e, 0.0f, 2), 1.0f
                        ),
                        null, false, 3
                    ),
                    g7.e_2.p(composer).c, 0L, 0L, 0.0f, 0L, null, c_2.a, composer, 12582912, 124
                )
                val saveModifier = androidx.compose.foundation.layout.a_2.padding(
                    W_2.b(modifierCompanion, g7.e_2.o(composer).f, composer, modifierCompanion, 1.0f),
                    g7.e_2.o(composer).e, 0.0f, 2
                )
                val translationsLocal = LocalTranslations
                val saveTranslations = composer.consume(translationsLocal) as Translations
                // `dirty and 0x70` already sits in the second slot, where `onSaveClick` is placed
                // in this call.
                f9.p_2.h(
                    saveTranslations.a("catalog-search.custom-watch.detail.cta.save.label"), onSaveClick, saveModifier,
                    false, false, null, composer, dirty and 0x70, 56
                )
                val nextModifier = androidx.compose.foundation.layout.a_2.padding(
                    W_2.b(modifierCompanion, g7.e_2.o(composer).e, composer, modifierCompanion, 1.0f),
                    g7.e_2.o(composer).e, 0.0f, 2
                )
                val nextTranslations = composer.consume(translationsLocal) as Translations
                // `(dirty shr 3) and 0x70` moves `onNextClick`'s field from bits 7–9 down to bits
                // 4–6, matching its second position in this call. Example: 256 becomes 32.
                gb.a_2.e(
                    nextTranslations.a("catalog-search.custom-watch.detail.cta.next.label"), onNextClick, nextModifier,
                    false, false, null, composer, (dirty shr 3) and 0x70, 56
                )
                T3.d_2.s(modifierCompanion, g7.e_2.o(composer).e, composer, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(N4.g_2(productDetails, onSaveClick, onNextClick, changed, 2))
            }
        }

        /**
         * Creates and caches a dialog-style wrapper (`q_2`) that hosts `content` in its own
         * composition, which is parented to this one. The wrapper is rebuilt only when the view or
         * density changes. Callback, properties and layout-direction updates reach the existing
         * wrapper through the `SideEffect` below. Fields: `onDismissRequest` (`0xe`), `properties`
         * (`0x70`), `content` (`0x380`).
         */
        @JvmStatic
        fun ComposeViewHost(
            onDismissRequest: Function0<Unit>,
            properties: u1.p_2,
            content: x0.a_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2032877254)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(properties)) 32 else 16)
            }
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty) and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val view = composer.consume(LocalView) as View
                val density = composer.consume(LocalDensity) as Density
                val layoutDirection = composer.consume(i0_2.k) as LayoutDirection
                val compositionContext = p_2.rememberCompositionContext(composer)
                // Wrapping `content` in updated state lets the cached wrapper always run the
                // latest content lambda, without the wrapper being rebuilt when only the content
                // changes.
                val currentContent = p_2.rememberUpdatedState(content, composer)
                val dialogId = h.a_2.z(arrayOf<Any>(), null, null, u1.d_2.d, composer, 6) as UUID
                composer.startReplaceableGroup(511388516)
                // Only `view` and `density` are keys. A change to `onDismissRequest`, `properties`
                // or `layoutDirection` alone keeps the same wrapper and its `dialogId`.
                val invalid = composer.g(view) or composer.g(density)
                var dialogSlot = composer.rememberedValue()
                if (invalid || dialogSlot === Composer.Empty) {
                    val wrapper = q_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    val dialogContent = u1.c_2(currentContent, 1)
                    val composableContent = x0.a_2(dialogContent, true, 488261145)
                    val dialogLayout = wrapper.X
                    // The parent context must be set before the content is installed and before
                    // `d()` is called, because of the check below.
                    dialogLayout.setParentCompositionContext(compositionContext)
                    dialogLayout.p0_3.value = composableContent
                    dialogLayout.r0 = true
                    // Throws when the layout has neither a parent reference (`i` is null) nor a
                    // window attachment. Creating the composition needs one of the two.
                    if (dialogLayout.i == null && !dialogLayout.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                                .toString())
                    }
                    dialogLayout.d()
                    // Storing the wrapper in the slot is what makes later passes take the
                    // non-rebuild path, since the `rememberedValue()` read above then returns this
                    // wrapper.
                    composer.updateRememberedValue(wrapper)
                    dialogSlot = wrapper
                }
                composer.endReplaceableGroup()
                val dialog = dialogSlot as q_2
                // Keyed on the wrapper, so the effect's disposal runs when the wrapper is replaced
                // or when this composable leaves the composition.
                p_2.DisposableEffect(dialog, u1.a_2(dialog, 0), composer)
                // Runs after every successful composition and pushes the current dismiss callback,
                // properties and layout direction into the cached wrapper.
                p_2.SideEffect(M_2(dialog, onDismissRequest, properties, layoutDirection), composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Z_2(onDismissRequest, properties, content, changed, 7))
            }
        }

        /**
         * Shows a column containing a labelled row whose click calls `onClick` with `value`,
         * followed by a horizontally padded element from `V8.a_2.h`. Fields: `label` (`0xe`),
         * `value` (`0x70`), `onClick` (`0x380`).
         */
        @JvmStatic
        fun LabeledAction(label: String, value: x4.k, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-27095238)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-483455358)
                val modifierCompanion = Modifier
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val columnContent = a0_2.materializerOf(modifierCompanion)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(columnLocalMap, i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                columnContent.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // `(dirty shl 6) and 0x380` moves the label field from bits 1–3 to bits 7–9,
                // because the label is the third argument of `F.p_2.f`. Example: 4 becomes 256.
                F.p_2.f(null, null, label, null, u6.c_2(onClick, 1, value), composer, (dirty shl 6) and 0x380, 11)
                V8.a_2.h(
                    0.0f, 0, 6, 0L,
                    androidx.compose.foundation.layout.a_2.padding(modifierCompanion, (composer.consume(SpacingLocal.localDimens) as Dimens).medium, 0.0f, 2),
                    composer
                )
                W_2.x(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(n5.d_2(label, value, onClick, changed, 8))
            }
        }

        /**
         * Draws a full-width card whose body comes from `x_2` with variant 0. The parameter order
         * is item, close, action, but the `dirty` layout differs: `onActionClick` takes field
         * `0x70` and `onCloseClick` takes field `0x380`. Callers have to pack `changed` in that
         * order.
         */
        @JvmStatic
        fun TextActionRow(
            changed: Int,
            item: com.branerix.mobile.model.api.shared.L_2,
            onCloseClick: Function0<Unit>,
            onActionClick: Function1<Any?, Unit>,
            composer: Composer
        ) {
            composer.startRestartGroup(-328426843)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onActionClick)) 32 else 16)
            }
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onCloseClick)) 256 else 128) else dirty) and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                F.p_2.k(
                    androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f), null, 0L, 0L, 3.0f, 0L, null,
                    f_2.composableLambda(composer, -578418367, x_2(0, item, onCloseClick, onActionClick)), composer, 12607494, 110
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(v_2(changed, item, onCloseClick, onActionClick))
            }
        }

        /**
         * Same card as `TextActionRow`, but the body comes from `x_2` variant 1. The fields follow
         * the parameter order: `item` (`0xe`), `onCloseClick` (`0x70`), `onActionClick` (`0x380`).
         */
        @JvmStatic
        fun IconActionRow(
            changed: Int,
            item: com.branerix.mobile.model.api.shared.L_2,
            onCloseClick: Function0<Unit>,
            onActionClick: Function1<Any?, Unit>,
            composer: Composer
        ) {
            composer.startRestartGroup(1631641385)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCloseClick)) 32 else 16)
            }
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onActionClick)) 256 else 128) else dirty) and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                F.p_2.k(
                    androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f), null, 0L, 0L, 3.0f, 0L, null,
                    f_2.composableLambda(composer, -2015542075, x_2(1, item, onCloseClick, onActionClick)), composer, 12607494, 110
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(v_2(item, onCloseClick, onActionClick, changed, 0))
            }
        }

        /**
         * Shows a column with the title, padded horizontally and styled with `Typography.e`, then
         * a small spacer, then `content`. Fields: `title` (`0xe`), `content` (`0x70`).
         */
        @JvmStatic
        fun TitledSection(title: String, content: x0.a_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-591682047)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // When the caller has already set the content field, for example to 48, that value is
            // kept and `changedInstance` is not called.
            val dirtyWithContent = if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(content)) 32 else 16) else dirty
            if ((dirtyWithContent and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-483455358)
                val modifierCompanion = Modifier
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val columnContent = a0_2.materializerOf(modifierCompanion)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(columnLocalMap, i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val spacingLocal = SpacingLocal.localDimens
                android.support.v4.media.session.a_2.q(
                    title,
                    androidx.compose.foundation.layout.a_2.padding(modifierCompanion, (composer.consume(spacingLocal) as Dimens).medium, 0.0f, 2),
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (composer.consume(r_2.c) as Typography).e, composer, dirtyWithContent and 0xe, 0, 65532
                )
                F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, (composer.consume(spacingLocal) as Dimens).extraSmall), composer)
                // `(dirtyWithContent shr 3) and 0xe` hands the content its own field, moved to the
                // first slot. A caller value of 48 becomes 6.
                content.invoke(composer, (dirtyWithContent shr 3) and 0xe)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(o5.a_2(changed, 5, title, content))
            }
        }

        /**
         * Shows a scrolled, padded column containing a headline, a hint, and two `SellerCard`
         * rows, one for each image (`state.a` and `state.b`). Each row has its own pick and remove
         * lambdas, remembered separately. Editing is disabled when `state.e` is true. There is no
         * skip check, so the body runs whenever this group recomposes.
         */
        @JvmStatic
        fun SecurityImagesContent(
            state: p5.h_2,
            onPickImage: m5.d_2,
            onRemoveImage: com.branerix.mobile.feature.mychrono.j_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1640589189)
            val modifierCompanion = Modifier
            val scrollModifier = h8.w_2.a(android.support.v4.media.session.a_2.n0(modifierCompanion, null, composer, 1))
            val spacingLocal = SpacingLocal.localDimens
            val columnModifier = androidx.compose.foundation.layout.a_2.padding(scrollModifier, (composer.consume(spacingLocal) as Dimens).medium)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = i_2.Constructor
            val columnContent = a0_2.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(columnLocalMap, i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val translationsLocal = LocalTranslations
            val headlineTranslations = composer.consume(translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                headlineTranslations.a("norbeNia.securityImages.headline"), null, 0L, 0L, null, null,
                null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(r_2.c) as Typography).h3, composer, 0, 0, 65534
            )
            val hintTranslations = W_2.e(modifierCompanion, (composer.consume(spacingLocal) as Dimens).extraSmall, composer, translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                hintTranslations.a("norbeNia.pictures.securityPictures.hint"), null, 0L, 0L,
                null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, (composer.consume(spacingLocal) as Dimens).g), composer)
            val firstImage = state.a
            val firstRowModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
            val enabled = !state.e
            composer.startReplaceableGroup(-661449181)
            // Detects a change of `onPickImage` without always comparing. Example: caller field 0
            // gives `0 xor 0x30 = 48 > 32`, so `composer.g` is consulted. Caller field 32 gives a
            // true second clause. Caller field 16 gives 32, which is not greater than 32, and 16
            // is not 32, so the remembered lambda is reused.
            val pickBits = (changed and 0x70) xor 0x30
            val firstPickChanged = (pickBits > 32 && composer.g(onPickImage)) || (changed and 0x30) == 32
            var firstPickSlot = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (firstPickChanged || firstPickSlot === emptySlot) {
                firstPickSlot = p5.a_2(onPickImage, 1)
                composer.updateRememberedValue(firstPickSlot)
            }
            val onPickFirst = firstPickSlot as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-661447549)
            // Same test for `onRemoveImage` in bits 7–9. Field 0 gives 384 and compares; 256
            // forces a rebuild; 128 reuses the lambda.
            val removeBits = (changed and 0x380) xor 0x180
            val firstRemoveChanged = (removeBits > 256 && composer.g(onRemoveImage)) || (changed and 0x180) == 256
            var firstRemoveSlot = composer.rememberedValue()
            if (firstRemoveChanged || firstRemoveSlot === emptySlot) {
                firstRemoveSlot = p5.a_2(onRemoveImage, 2)
                composer.updateRememberedValue(firstRemoveSlot)
            }
            val onRemoveFirst = firstRemoveSlot as Function0<Unit>
            composer.endReplaceableGroup()
            val exampleCompanion = v7.n_2.Companion
            // The first card pairs `state.a` with the example `state.c`. Its lambdas use `p5.a_2`
            // variants 1 (pick) and 2 (remove).
            SellerCard(firstImage, state.c, enabled, firstRowModifier, onPickFirst, onRemoveFirst, composer, 3144)
            val secondRowModifier = W_2.b(modifierCompanion, (composer.consume(spacingLocal) as Dimens).extraSmall, composer, modifierCompanion, 1.0f)
            composer.startReplaceableGroup(-661437372)
            // Reuses `pickBits` from above, but `composer.g(onPickImage)` is evaluated again
            // because each remembered slot compares on its own.
            val secondPickChanged = (pickBits > 32 && composer.g(onPickImage)) || (changed and 0x30) == 32
            var secondPickSlot = composer.rememberedValue()
            if (secondPickChanged || secondPickSlot === emptySlot) {
                secondPickSlot = p5.a_2(onPickImage, 3)
                composer.updateRememberedValue(secondPickSlot)
            }
            val onPickSecond = secondPickSlot as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-661435708)
            val secondRemoveChanged = (removeBits > 256 && composer.g(onRemoveImage)) || (changed and 0x180) == 256
            var secondRemoveSlot = composer.rememberedValue()
            if (secondRemoveChanged || secondRemoveSlot === emptySlot) {
                secondRemoveSlot = p5.a_2(onRemoveImage, 0)
                composer.updateRememberedValue(secondRemoveSlot)
            }
            val onRemoveSecond = secondRemoveSlot as Function0<Unit>
            composer.endReplaceableGroup()
            // The second card pairs `state.b` with `state.d` and uses the variants 3 and 0.
            // Swapping a variant number would bind a card's button to the other image's action.
            SellerCard(state.b, state.d, enabled, secondRowModifier, onPickSecond, onRemoveSecond, composer, 3144)
            val scope = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                scope.updateScope(n5.d_2(state, onPickImage, onRemoveImage, changed, 2))
            }
        }

        /**
         * Lays out one padded row: a weighted column showing the example image and its caption,
         * then a square upload control for `imageState` with the add and remove callbacks and the
         * `enabled` flag. There is no skip check. Fields follow the parameter order, from
         * `imageState` (`0xe`) through `onRemoveClick` (`0x70000`).
         */
        @JvmStatic
        fun SellerCard(
            imageState: com.branerix.mobile.model.state.g_2,
            example: v7.n_2,
            enabled: Boolean,
            modifier: Modifier,
            onAddClick: Function0<Unit>,
            onRemoveClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2132518650)
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Start
            val zero: Int = 0
            val spacing = g7.e_2.o(composer).g
            val startAlignment = Alignment.CenterHorizontally
            // Children are spaced by spacing token `g` and centred horizontally as a group.
            val rowArrangement = c0.m_2.spacedBy(spacing, startAlignment)
            val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                P.e_2.M(modifier, g7.e_2.n(composer).g(), 0.0f, g7.e_2.o(composer).a, g7.e_2.p(composer).c, 2),
                g7.e_2.o(composer).d, g7.e_2.o(composer).f
            )
            composer.startReplaceableGroup(693286680)
            val rowPolicy = k0_2.rowMeasurePolicy(rowArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = i_2.Constructor
            val rowContent = a0_2.materializerOf(rowModifier)
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = i_2.SetMeasurePolicy
            p_2.set(rowPolicy, setMeasurePolicy, composer)
            val setLocalMap = i_2.SetResolvedCompositionLocals
            p_2.set(rowLocalMap, setLocalMap, composer)
            val setKeyHash = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                W_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            T3.d_2.x(composer, rowContent, composer, zero, 2058660585)
            val modifierCompanion = Modifier
            // Weight must be positive
            if (!(1.0f > 0.0)) {
                val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weighted column fills the row width that the square upload control does not
            // take.
            val weightElement = LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnContent = a0_2.materializerOf(weightElement)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(columnPolicy, setMeasurePolicy, composer)
            p_2.set(columnLocalMap, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            T3.d_2.x(composer, columnContent, composer, zero, 2058660585)
            // The example image is square because the aspect ratio is 1, and its maximum width is
            // capped with token `r`.
            m0_2.d(
                L2.q_2.g(example.b, null, composer, 8, 62),
                androidx.compose.foundation.layout.a_2.aspectRatio(
                    androidx.compose.foundation.layout.d_2.sizeIn(modifierCompanion, 0.0f, 0.0f, g7.e_2.o(composer).r, 0.0f, 11),
                    1.0f, false
                ),
                composer, 48
            )
            F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, g7.e_2.o(composer).c), composer)
            android.support.v4.media.session.a_2.q(
                example.a, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
            W_2.x(composer, false, true, false, false)
            val shape = g7.e_2.p(composer).c
            val uploadModifier = androidx.compose.foundation.layout.a_2.aspectRatio(modifierCompanion, 1.0f, false)
            val shifted = changed shr 9
            // Repacks the caller's fields for `O1_2.a`. `shifted and 0x70` moves `onAddClick`
            // (bits 13–15) into slot 2, `shifted and 0x380` moves `onRemoveClick` (bits 16–18)
            // into slot 3, and `(changed shl 12) and 0x380000` moves `enabled` (bits 7–9) into
            // slot 7. `0xc08` sets fixed bits in slots 1 and 4.
            O1_2.a(
                imageState, onAddClick, onRemoveClick, uploadModifier, null, shape, enabled, composer,
                (shifted and 0x380) or ((shifted and 0x70) or 0xc08) or ((changed shl 12) and 0x380000), 16
            )
            val scope = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                scope.updateScope(D4.d_2(imageState, example, enabled, modifier, onAddClick, onRemoveClick, changed))
            }
        }

        /**
         * Resolves the `p5.g_2` view model through Koin for the given `id` and shows
         * `SecurityImagesRouteContent`. The parameter lambda is remembered per `id`. It throws
         * `IllegalStateException` when no view model store owner is available or when Koin has not
         * been started.
         */
        @JvmStatic
        fun SecurityImagesRoute(id: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(121675983)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(id)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // With a single field, mask `0xb` keeps bits 0, 1 and 3. The value 2 means the id was
            // not reported as changed, so the body is skipped only then and only while the
            // composer is skipping.
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-971101880)
                // The parameters lambda is rebuilt only when id's field reads 4, which is set
                // above when composer.changed(id) is true, or when the slot is still Composer.Empty.
                val idChanged = (dirty and 0xe) == 4
                var parametersSlot = composer.rememberedValue()
                if (idChanged || parametersSlot === Composer.Empty) {
                    parametersSlot = A4.b_2(9, id)
                    composer.updateRememberedValue(parametersSlot)
                }
                val parameters = parametersSlot as Function0<*>?
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-497773790)
                // Must be non-null. There is no fallback store, so a missing owner throws
                // immediately.
                val storeOwner = q2.b_2.a(composer)
                if (storeOwner == null) {
                    throw IllegalStateException("LocalViewModelStore was not set")
                }
                val parameterValue = parameters?.invoke()
                // A parameters holder is built only when the remembered lambda returns a non-null
                // value; otherwise resolution proceeds without parameters.
                val parametersHolder = if (parameterValue != null) BrandAndModelPageInfo(parameterValue, 14) else null
                val viewModelStore = storeOwner.viewModelStore
                val extras = p2.c_2(0)
                val key = W_2.k("", kotlin.jvm.internal.M_2.b(p5.g_2::class.java))
                val koinApplication = Xc.a_2.b
                // Reading the started application comes before resolution, so an unstarted Koin
                // fails with this message instead of inside `resolveViewModel`.
                if (koinApplication == null) {
                    throw IllegalStateException("KoinApplication has not been started".toString())
                }
                val rootScope = koinApplication.a.d
                val viewModel = resolveViewModel(
                    kotlin.jvm.internal.M_2.a.getOrCreateKotlinClass(p5.g_2::class.java),
                    viewModelStore, key, extras, null, rootScope, parametersHolder
                ) as com.branerix.mobile.viewcontroller.a_2
                composer.endReplaceableGroup()
                // The view model is cast to p5.g_2 because the lookup above returns it as
                // com.branerix.mobile.viewcontroller.a_2.
                SecurityImagesRouteContent(viewModel as p5.g_2, composer, 8)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D4.l(changed, 8, id))
            }
        }

        /**
         * Connects the view model to the UI. It builds an image picker bound to the context,
         * translations and view model, collects the state from `viewModel.m0`, and wraps
         * `initialLoad` and `removeImage` as callbacks. It then passes everything to
         * `SecurityImagesState`. There is no skip check.
         */
        @JvmStatic
        fun SecurityImagesRouteContent(viewModel: p5.g_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(1223306035)
            val context = composer.consume(LocalContext) as Context
            val translations = composer.consume(LocalTranslations) as Translations
            val imagePicker = g9.b_2.j(
                j8.a_2.PRIVATE_SELLER_ADD_SECURITY_IMAGE, j8.k(), L_2(context, translations, viewModel, 21), composer
            )
            // The `.value` read happens during composition, so a new state from `m0` causes this
            // function to recompose.
            val state = g7.e_2.j(viewModel.m0, composer).value as p5.k
            val initialLoad = com.branerix.mobile.feature.mychrono.i_2(
                0, viewModel, p5.g_2::class.java, "initialLoad", "initialLoad()V", 0, 29
            )
            val removeImage = com.branerix.mobile.feature.mychrono.j_2(
                1, viewModel, p5.g_2::class.java, "removeImage", "removeImage(J)V", 0, 23
            )
            // The flag 0 makes `SecurityImagesState` compare all four arguments itself.
            SecurityImagesState(state, initialLoad, m5.d_2(imagePicker, 1), removeImage, composer, 0)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(a7.a_2(changed, 17, viewModel))
            }
        }

        /**
         * Chooses the UI by state type: `p5.i_2` shows a centered box with a retry action, the
         * `p5.j_2.a` object shows `P0.c_2.h`, and `p5.h_2` shows the image content. Any other
         * value throws `noWhenBranchMatched`. It uses four fields, `0xe` through `0x1c00`, in
         * parameter order.
         */
        @JvmStatic
        fun SecurityImagesState(
            state: p5.k,
            onRetry: com.branerix.mobile.feature.mychrono.i_2,
            onPickImage: m5.d_2,
            onRemoveImage: com.branerix.mobile.feature.mychrono.j_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-343547391)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPickImage)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRemoveImage)) 2048 else 1024)
            }
            // Mask `0x16db` covers four fields. 1170 equals 2 + 16 + 128 + 1024, so the body is
            // skipped only when all four arguments read "same".
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (state is p5.i_2) {
                composer.startReplaceableGroup(-971060492)
                f9.p_2.CenteredBox(null, null, f_2.composableLambda(composer, 85541696, k5.a_2(state, 9, onRetry)), composer, 384, 3)
                composer.endReplaceableGroup()
            } else if (state == p5.j_2.a) {
                composer.startReplaceableGroup(-971054322)
                P0.c_2.h(0, 1, null, composer)
                composer.endReplaceableGroup()
            } else {
                if (state !is p5.h_2) {
                    throw ComposeErrors.noWhenBranchMatched(-971062197, composer, false)
                }
                composer.startReplaceableGroup(-971052097)
                val shifted = dirty shr 3
                // Repacks for `SecurityImagesContent`: `shifted and 0x70` moves `onPickImage`
                // (bits 7–9) into slot 2, and `shifted and 0x380` moves `onRemoveImage` (bits
                // 10–12) into slot 3. The `onRetry` field is dropped because that function does
                // not take it.
                SecurityImagesContent(state, onPickImage, onRemoveImage, composer, (shifted and 0x380) or ((shifted and 0x70) or 8))
                composer.endReplaceableGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Y3.m_2(state, onRetry, onPickImage, onRemoveImage, changed, 17))
            }
        }

        /**
         * Shows a centred column with a full-width button and, when `badgeValue` is non-null, a
         * small spacer and a badge showing that value. Bit 1 of `defaults` marks the modifier as
         * defaulted. Fields: `label` (`0xe`), `modifier` (`0x70`), `badgeValue` (`0x380`),
         * `onClick` (`0x1c00`).
         */
        @JvmStatic
        fun ActionTextWithBadge(
            label: String,
            modifier: Modifier?,
            badgeValue: Long?,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-710544308)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                // `or 0x30` sets the defaulted modifier's field to 48, which the skip mask reads
                // as "same".
                dirty = dirty or 0x30
                resolvedModifier = modifier
            } else if ((changed and 0x70) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            } else {
                resolvedModifier = modifier
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(badgeValue)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                if (modifierDefault != 0) {
                    resolvedModifier = modifierCompanion
                }
                val startAlignment = Alignment.CenterHorizontally
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                // The column itself always uses the plain `Modifier`. The resolved modifier goes
                // only to the button below.
                val columnContent = a0_2.materializerOf(modifierCompanion)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(columnLocalMap, i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // `(dirty shr 6) and 0x70` moves `onClick` from bits 10–12 into slot 2, and `dirty
                // and 0xe` keeps the label in slot 1, matching the button's argument order.
                la.b_2.h(
                    label, onClick, androidx.compose.foundation.layout.d_2.fillMaxWidth(resolvedModifier, 1.0f), false, false, null, composer,
                    ((dirty shr 6) and 0x70) or (dirty and 0xe), 56
                )
                composer.startReplaceableGroup(-2083005116)
                // A null badge value draws nothing extra. The group around this check keeps the
                // slot layout stable whether or not the badge is present.
                if (badgeValue != null) {
                    val value = badgeValue.toLong()
                    F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, (composer.consume(SpacingLocal.localDimens) as Dimens).extraSmall), composer)
                    Y7.g_2.a(value, composer, 0)
                }
                W_2.x(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D4.i_2(label, resolvedModifier, badgeValue, onClick, changed, defaults))
            }
        }

        /**
         * Draws the icon from `f8.t_2.a` with an empty content description, padded at the start
         * with spacing `medium`, and clickable through a remembered wrapper around `onClick`. Bit
         * 0 of `defaults` marks the modifier as defaulted.
         */
        @JvmStatic
        fun CloseButton(modifier: Modifier?, onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(648667827)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                // `or 6` makes the defaulted modifier read as unchanged under the `0x5b` skip
                // mask.
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 0xe) == 0) {
                resolvedModifier = modifier
                dirty = changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                val icon = f8.t_2.a.value as ImageVector
                val iconModifier = androidx.compose.foundation.layout.a_2.padding(
                    resolvedModifier, (composer.consume(SpacingLocal.localDimens) as Dimens).medium, 0.0f, 0.0f, 0.0f, 14
                )
                composer.startReplaceableGroup(1609514713)
                // The wrapper is rebuilt only when the `onClick` field reads exactly 32. A caller
                // that passes 48 or 16 for that field keeps the old wrapper, which still calls the
                // earlier callback.
                val onClickChanged = (dirty and 0x70) == 32
                var clickSlot = composer.rememberedValue()
                if (onClickChanged || clickSlot === Composer.Empty) {
                    clickSlot = com.branerix.mobile.viewcontroller.n_2(5, onClick)
                    composer.updateRememberedValue(clickSlot)
                }
                val onIconClick = clickSlot as Function0<Unit>
                composer.endReplaceableGroup()
                F.p_2.e(
                    icon, "", androidx.compose.foundation.a_2.clickable(iconModifier, false, null, onIconClick, 7),
                    0L, 0.0f, composer, 48, 24
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(T7.a_2(resolvedModifier, onClick, changed, defaults, 3))
            }
        }

        /**
         * Shows a full-width row with a vertical padding of `medium`. It contains an image loaded
         * from `item.d` with a fixed placeholder and a size from token `j`, and beside it a column
         * with `item.e` as the title and `item.f` as the subtitle. Bit 1 of `defaults` marks the
         * modifier as defaulted.
         */
        @JvmStatic
        fun ItemHeader(
            item: com.branerix.mobile.model.api.shared.L_2,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(2086142657)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.g(item)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                resolvedModifier = modifier
            } else if ((changed and 0x70) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            } else {
                resolvedModifier = modifier
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                if (modifierDefault != 0) {
                    resolvedModifier = modifierCompanion
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(resolvedModifier, 1.0f)
                val spacingLocal = SpacingLocal.localDimens
                val rowModifier = androidx.compose.foundation.layout.a_2.padding(fillWidth, 0.0f, (composer.consume(spacingLocal) as Dimens).medium, 1)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = i_2.Constructor
                val rowContent = a0_2.materializerOf(rowModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = i_2.SetMeasurePolicy
                p_2.set(rowPolicy, setMeasurePolicy, composer)
                val setLocalMap = i_2.SetResolvedCompositionLocals
                p_2.set(rowLocalMap, setLocalMap, composer)
                val setKeyHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    W_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val placeholder = la.b_2.J(2131230954, composer)
                val imageRequestBuilder = V2.h_2(composer.consume(LocalContext) as Context)
                // The image request builder is created from the current context and given `item.d`
                // before `a()` builds the request passed to the loader.
                imageRequestBuilder.c = item.d
                L2.q_2.b(
                    imageRequestBuilder.a(),
                    androidx.compose.foundation.layout.d_2.size(modifierCompanion, (composer.consume(spacingLocal) as Dimens).j),
                    placeholder, null, U0.i_2.b, composer, 4152, 6, 64496
                )
                val textColumnModifier = androidx.compose.foundation.layout.a_2.padding(
                    modifierCompanion, (composer.consume(spacingLocal) as Dimens).medium, 0.0f, 0.0f, 0.0f, 14
                )
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnContent = a0_2.materializerOf(textColumnModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.set(columnPolicy, setMeasurePolicy, composer)
                p_2.set(columnLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val typographyLocal = r_2.c
                val titleStyle = (composer.consume(typographyLocal) as Typography).k
                val titleModifier = androidx.compose.foundation.layout.a_2.padding(
                    modifierCompanion, 0.0f, 0.0f, 0.0f, (composer.consume(spacingLocal) as Dimens).b, 7
                )
                val titleColor = (composer.consume(h8.c_2.c) as h8.b_2).h()
                // The title uses `Typography.k` and a color from `h8.b_2.h()`, with bottom padding
                // `b` to separate it from the subtitle that follows.
                android.support.v4.media.session.a_2.q(
                    item.e, titleModifier, titleColor, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 1,
                    null, titleStyle, composer, 0, 24624, 47096
                )
                val subtitleStyle = (composer.consume(typographyLocal) as Typography).j
                android.support.v4.media.session.a_2.q(
                    item.f, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0,
                    2, null, subtitleStyle, composer, 0, 24624, 47102
                )
                W_2.x(composer, false, true, false, false)
                W_2.x(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(i2_2(item, resolvedModifier, changed, defaults, 9))
            }
        }

        /**
         * Wraps a padded full-width box around one of three row layouts, chosen by `type`:
         * `b8.q_2` gives `ListItemWithWeight`, `b8.s_2` gives `IconActionRow`, and `b8.r_2` gives
         * `TextActionRow`. Any other type throws. There is no skip check, and the restart lambda
         * receives the original `changed`.
         */
        @JvmStatic
        fun ItemDetailsByType(
            item: com.branerix.mobile.model.api.shared.L_2,
            type: b8.t_2,
            onActionClick: Function1<Any?, Unit>,
            onCloseClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-151166727)
            val boxModifier = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f),
                (composer.consume(SpacingLocal.localDimens) as Dimens).medium
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = i_2.Constructor
            val boxContent = a0_2.materializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(boxPolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(boxLocalMap, i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            if (type is b8.q_2) {
                composer.startReplaceableGroup(1085628231)
                // Caller fields: `item` (`0xe`), `type` (`0x70`), `onActionClick` (`0x380`),
                // `onCloseClick` (`0x1c00`). `(changed shr 6) and 0x70` moves `onCloseClick` into
                // slot 2, and `onActionClick` stays in slot 3, which matches the layout of
                // `ListItemWithWeight` and `IconActionRow`.
                ListItemWithWeight(
                    (changed and 0xe) or ((changed shr 6) and 0x70) or (changed and 0x380),
                    item, onCloseClick, onActionClick, composer
                )
                composer.endReplaceableGroup()
            } else if (type is b8.s_2) {
                composer.startReplaceableGroup(1085631046)
                IconActionRow(
                    (changed and 0xe) or ((changed shr 6) and 0x70) or (changed and 0x380),
                    item, onCloseClick, onActionClick, composer
                )
                composer.endReplaceableGroup()
            } else {
                // Only the three listed subtypes are handled. Adding another subtype of `b8.t_2`
                // without a branch here makes this path throw.
                if (type !is b8.r_2) {
                    throw ComposeErrors.noWhenBranchMatched(1085626648, composer, false)
                }
                composer.startReplaceableGroup(1085633896)
                val shifted = changed shr 3
                // `TextActionRow` expects the action callback in slot 2 and the close callback in
                // slot 3. So `changed shr 3` moves `onActionClick` (bits 7–9) to 4–6 and
                // `onCloseClick` (bits 10–12) to 7–9.
                TextActionRow(
                    (changed and 0xe) or (shifted and 0x70) or (shifted and 0x380),
                    item, onCloseClick, onActionClick, composer
                )
                composer.endReplaceableGroup()
            }
            val scope = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                scope.updateScope(Y3.m_2(item as Any, type as Any, onActionClick as Any, onCloseClick, changed, 13))
            }
        }

        /**
         * Shows `text` with the given modifier and the default text style, passing fixed values
         * for the other text options. Fields: `text` (`0xe`), `modifier` (`0x70`).
         */
        @JvmStatic
        fun CaptionText(changed: Int, modifier: Modifier, text: String, composer: Composer) {
            composer.startRestartGroup(2034736820)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // `dirty and 0x7e` forwards both fields unchanged, because the text and the
                // modifier are also the first two arguments of the text call.
                android.support.v4.media.session.a_2.q(
                    text, modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 2,
                    null, null, composer, dirty and 0x7e, 24624, 112636
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F7.b_2(changed, 9, modifier, text))
            }
        }

        /**
         * Shows `text` in the `h3` style, with the modifier substituted when bit 1 of `defaults`
         * is set, and fixed values for the other text options. Fields: `text` (`0xe`), `modifier`
         * (`0x70`).
         */
        @JvmStatic
        fun WeightedText(changed: Int, defaults: Int, modifier: Modifier?, text: String, composer: Composer) {
            composer.startRestartGroup(1087983980)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.g(text)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                resolvedModifier = modifier
            } else if ((changed and 0x70) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            } else {
                resolvedModifier = modifier
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Before this point `resolvedModifier` may still be the caller's null. It becomes
                // `Modifier` only on the compose path, and that value is then stored in the
                // restart lambda.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                android.support.v4.media.session.a_2.q(
                    text, resolvedModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 2,
                    null, (composer.consume(r_2.c) as Typography).h3, composer, dirty and 0x7e, 24624, 47100
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A5.k(text, resolvedModifier, changed, defaults, 5))
            }
        }

        // Packs the raw bits of x into the high and y into the low 32 bits
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // The mask on `y` is needed because a negative float has a negative raw `Int`, and
            // `toLong` sign-extends it. For `y = -1.0f` (raw `0xBF800000`), the unmasked value
            // would fill the high half with ones and overwrite `x`. Example: `x = 1.0f` and `y =
            // 2.0f` give `0x3F80000040000000`.
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            q1.p_2.c
            return packed
        }
    }
}
