// Cases of ComposeScreenLambda that nothing in the code constructs; kept out of the build.
package app.filter

import p0.a
import p0.g
import account.AccountError
import account.AccountViewModel
import actions.ContextLambda
import actions.LabelLambda
import alignment.TextAlignment
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeights
import boxes.BoxContent
import buttons.IconButtons
import c0.A_2
import androidx.compose.ui.graphics.vector.ImageVector
import c0.k0_2
import androidx.compose.foundation.layout.PaddingValues
import c0.m0_2
import c0.w0_2
import c0.z0_2
import c0.z_2
import callbacks.CallbackLambda
import callbacks.SelectionCallback
import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.feature.settings.SettingsController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.model.api.response.Notice
import com.branerix.mobile.model.domain.TranslationTexts
import com.branerix.mobile.model.domain.Translations
import components.DialogButtons
import components.FieldScope
import components.IconLabel
import components.KeyboardClick
import dates.DateRange
import dates.DateRangeItem
import formatting.DateFormatting
import handlers.ArgumentLambda
import headers.Headers
import helpers.ComposeOutlines
import helpers.SlotLambda
import images.NoticeImages
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import listeners.ClickLambda
import listing.ListingError
import lists.Lists
import locals.TranslationLocals
import mailsettings.MailSettingsError
import notices.NoticeActionHandler
import notices.NoticeActionLambda
import options.OptionLabelLambda
import overview.OverviewError
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import password.PasswordError
import pickers.MultiPickerState
import pickers.SinglePickerKt
import pickers.SinglePickerState
import profile.MethodReferenceLambda
import profile.ProfileError
import profile.ProfileOption
import profile.ProfileViewModel
import radios.RadioRows
import selection.SelectLambda
import semantics.SemanticsLambda
import settings.SettingsScreens
import singletons.ButtonSingletons
import states.StateViews
import styles.AppTheme
import texts.DisplayOption
import texts.TextValue
import theme.ModifierExtensions
import theme.Spacing
import theme.ThemeLocals
import androidx.compose.foundation.layout.RowScope
import U0.a0_2
import webviews.WebScreens
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import errors.ComposeErrors
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds one of many composable bodies behind a single two-argument function. kind picks the body,
 * and capturedValue and capturedOther carry that body's inputs, each cast to whatever the kind
 * needs. Every body takes the Composer and the changed flags as its two arguments and returns
 * Unit. The casts are not checked when the instance is built. An instance made with a kind and
 * captures of the wrong types fails only when it is invoked, with a ClassCastException or a
 * NullPointerException.
 */
private class ComposeScreenLambdaUnused(val capturedValue: Any?, val kind: Int, val capturedOther: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Routes to caseIndex 24, the weightedBox body. content becomes capturedOther and must be a
     * Function2; m0_2.RowScopeInstance becomes capturedValue, which weightedBox casts to RowScope.
     */
    constructor(content: Function2<*, *, *>) : this(m0_2.RowScopeInstance, 24, content)

    /**
     * Draws the single picker's confirm button. Its label comes from the translations in the
     * composition, capturedValue is the click action, and the SinglePickerState in capturedOther
     * decides whether the button is enabled.
     */
    private fun pickerConfirmButton(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        // When the changed flags and the composer show nothing to redo, the whole group is skipped
        // and nothing below runs. Every body in this class starts with this same test before
        // touching its captures, so a skipped body never casts capturedValue or capturedOther.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = TranslationTexts.applyLabel(composer.consume(TranslationLocals.LocalTranslations) as Translations)
            // A null selection disables the button; any non-null selection enables it.
            val enabled = (capturedOther as SinglePickerState).selection() != null
            DialogButtons.PrimaryButton(0, 2, null, text, capturedValue as Function0<*>, composer, enabled)
        }
        return Unit
    }

    /**
     * Draws SinglePicker for the SinglePickerState in capturedValue, with capturedOther as its
     * one-argument callback. The other optional arguments are left null or false.
     */
    private fun singlePicker(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SinglePickerKt.SinglePicker(
                capturedValue as SinglePickerState, null, capturedOther as Function1<*, *>, null, null, false, null,
                composer, 0
            )
        }
        return Unit
    }

    /**
     * Builds the same box as case 1 except for its modifier. The group, node and content steps
     * keep the same order and pairing as there.
     */
    private fun weightedBox(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            // This is the only difference from case 1. The modifier is capturedValue as RowScope
            // applied with 1.0 and true, and the rest of the box is the same.
            val modifier = (capturedValue as RowScope).a(modifierCompanion, 1.0f, true)
            // Two replaceable groups open here, and both close after the content. The composer's
            // group stack stays balanced only if each start meets its end on every path.
            composer.startReplaceableGroup(733328855)
            val measurePolicy: MeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val materializer = a0_2.materializerOf(modifier)
            // invalidApplier throws when the composer's applier is not an Applier, so no node is
            // made in that case.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the composer is inserting, so a new node is created from the
            // factory; on recomposition the existing node is reused with useNode.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value differs
            // from it, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
            }
            ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // capturedOther must be a two-argument function, and it is composed as the box's
            // content.
            BoxContent.emitContent(capturedOther as Function2<*, *, *>, composer, 0, false, true)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Same as pickerConfirmButton, but the enabled check reads the selection of a
     * MultiPickerState; the label and the click action come from the same places.
     */
    private fun multiPickerConfirmButton(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = TranslationTexts.applyLabel(composer.consume(TranslationLocals.LocalTranslations) as Translations)
            val enabled = (capturedOther as MultiPickerState).selection() != null
            DialogButtons.PrimaryButton(0, 2, null, text, capturedValue as Function0<*>, composer, enabled)
        }
        return Unit
    }

    private fun multiPicker(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Hands the MultiPickerState in capturedValue and the one-argument callback in
            // capturedOther to a_2.t. The other arguments match singlePicker's, but the last one
            // is 8, not 0.
            android.support.v4.media.session.a_2.t(
                capturedValue as MultiPickerState, null, capturedOther as Function1<*, *>, null, null, false, null,
                composer, 8
            )
        }
        return Unit
    }

    /**
     * Shows the PasswordError's error with a retry. The retry is a MethodReferenceLambda naming
     * requestPassword and its signature on the PasswordRequestViewModel in capturedOther.
     */
    private fun passwordError(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StateViews.ErrorView(
                (capturedValue as PasswordError).error,
                MethodReferenceLambda(
                    0, capturedOther as PasswordRequestViewModel, PasswordRequestViewModel::class.java,
                    "requestPassword", "requestPassword()V", 0, 9
                ),
                null, false, composer, 8, 12
            )
        }
        return Unit
    }


    /**
     * Dispatches on kind. Kinds with no branch here, such as 19 and 21 or any value above 27, draw
     * nothing and still return Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // The composer's empty marker. A remembered value equal to it means the slot holds nothing
        // yet, and the remembered callback in cases 2, 4, 9 and 20 is built on that ground.
        val emptyMarker: L_2 = Composer.Empty
        // The bare Modifier from which most bodies build their own modifiers.
        val modifierCompanion: Modifier = Modifier
        when (kind) {
            0 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the OverviewError's error with a retry through CallbackLambda variant
                    // 2 on the ScreenViewModel in capturedOther. The trailing arguments match
                    // those of cases 17 and 18.
                    StateViews.ErrorView(
                        (capturedValue as OverviewError).error,
                        CallbackLambda(capturedOther as ScreenViewModel, 2),
                        null, false, composer, 8, 12
                    )
                }
                Unit
            }
            // A Box whose modifier is only the padding, with capturedOther's content inside. The
            // steps that follow are the box sequence shared with cases 5, 8 and 13 and
            // weightedBox.
            1 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // capturedValue must be a PaddingValues, and it is the only input to this box's
                    // modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, capturedValue as PaddingValues)
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy: MeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    BoxContent.emitContent(capturedOther as Function2<*, *, *>, composer, 0, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            // An error view for a ListingError whose retry is a remembered ClickLambda built
            // around the click function in capturedOther.
            2 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike cases 0, 17 and 18, this error view gets a modifier from
                    // applyDefaults, and the last two arguments are 8, 8 instead of 8, 12.
                    val modifier = ModifierExtensions.applyDefaults(modifierCompanion)
                    val error = (capturedValue as ListingError).error
                    composer.startReplaceableGroup(1208409539)
                    val onClick = capturedOther as Function1<*, *>
                    val onClickChanged = composer.g(onClick)
                    var remembered = composer.rememberedValue()
                    // A new ClickLambda is built and stored only when onClickChanged is true or
                    // the slot still holds the empty marker. Otherwise the stored one is reused,
                    // so ErrorView gets the same retry object across recompositions.
                    if (onClickChanged || remembered == emptyMarker) {
                        remembered = ClickLambda(onClick, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    StateViews.ErrorView(error, onRetry, modifier, false, composer, 8, 8)
                }
                Unit
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The local named kind is the text alignment, not the class's kind; it shadows
                    // the field only inside this branch.
                    val kind = TextAlignment.Start
                    val modifier = androidx.compose.foundation.layout.a_2.padding(
                        modifierCompanion, (composer.consume(ThemeLocals.LocalSpacing) as Spacing).medium
                    )
                    // A section header with capturedValue as its A_2 and capturedOther as its
                    // text, start aligned, and padded by the theme's medium spacing.
                    Headers.SectionHeader(capturedValue as A_2, capturedOther as String, kind, modifier, composer, 384, 0)
                }
                Unit
            }
            4 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One radio row per DisplayOption entry, in declaration order. The row whose
                    // option equals the state's current value is selected.
                    for (option in DisplayOption.entries) {
                        val state: State = capturedValue as MutableState
                        val selected = state.value as DisplayOption == option
                        // Each pass of the loop opens and closes its own group around the
                        // remembered click, so each option keeps its own stored SelectLambda.
                        composer.startReplaceableGroup(-1030875919)
                        val stateOrOptionChanged = composer.g(state) or composer.g(option)
                        val onSelect = capturedOther as Function1<*, *>
                        val invalid = stateOrOptionChanged or composer.g(onSelect)
                        var remembered = composer.rememberedValue()
                        // The SelectLambda is rebuilt when the state, the option or the callback
                        // check reports a change, or when the slot is still empty. It holds the
                        // option, the callback and the state.
                        if (invalid || remembered == emptyMarker) {
                            remembered = SelectLambda(option, onSelect as SelectionCallback, state, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.endReplaceableGroup()
                        // The row's label is built with LabelLambda over the option, and the click
                        // is the remembered SelectLambda.
                        RadioRows.RadioRow(
                            selected, onClick, null, false, 0L, 0L, null,
                            x0.f_2.composableLambda(composer, 1992002182, LabelLambda(option, 3)),
                            composer, 12582912, 124
                        )
                    }
                }
                Unit
            }
            5 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val start = DialogButtons.startPadding
                    val end = DialogButtons.endPadding
                    // capturedValue must be a Modifier. It goes to sizeIn with DialogButtons'
                    // startPadding and endPadding and zeros in the two remaining places.
                    val modifier = androidx.compose.foundation.layout.d_2.sizeIn(capturedValue as Modifier, start, 0.0f, end, 0.0f, 10)
                    composer.startReplaceableGroup(733328855)
                    // Unlike the other boxes, this measure policy gets true as its second
                    // argument.
                    val measurePolicy: MeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    BoxContent.emitContent(capturedOther as Function2<*, *, *>, composer, 0, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            // A full-width row padded by the theme's large spacing. It holds the icon of the
            // IconLabel in capturedValue, then capturedOther's text in the remaining space.
            6 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
                    val spacingLocal: ProvidableCompositionLocal<*> = ThemeLocals.LocalSpacing
                    val padded = androidx.compose.foundation.layout.a_2.padding(
                        modifier, (composer.consume(spacingLocal) as Spacing).large
                    )
                    composer.startReplaceableGroup(693286680)
                    // The row's measure policy arranges its children from the start and aligns
                    // them to the top.
                    val measurePolicy: MeasurePolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(padded)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // capturedValue's icon is cast to ImageVector and passed with an empty string
                    // as its second argument.
                    F.p_2.e((capturedValue as IconLabel).icon as ImageVector, "", null, 0L, 0.0f, composer, 48, 28)
                    // A layout weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The text's modifier starts from the weight, with fill on, and is then given
                    // the theme's small spacing through padding.
                    val weighted = androidx.compose.foundation.layout.a_2.padding(
                        LayoutWeights.weight(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true),
                        (composer.consume(spacingLocal) as Spacing).small,
                        0.0f, 2
                    )
                    // A null capturedOther is replaced by an empty TextValue, so the row still
                    // lays out its text slot.
                    val text = capturedOther as TextValue?
                    a.a_2.g(
                        text ?: TextValue(""),
                        weighted,
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, null,
                        composer,
                        0, 0, 131068
                    )
                    // endLayout closes the row that was opened above.
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
                Unit
            }
            7 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // capturedValue is a three-argument composable suffix. It is called with the
                    // FieldScope in capturedOther and 8 as its flags.
                    val suffix = capturedValue as Function3<Any?, Any?, Any?, Any?>
                    suffix.invoke(capturedOther as FieldScope, composer, 8)
                }
                Unit
            }
            8 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier chains a part built with SemanticsLambda(1) and capturedValue
                    // as w0_2. On API 33 and above it adds a part from modifierFor; below 33 the
                    // plain Modifier is chained, which adds nothing.
                    val modifier = StateViews.composedModifier(
                        z0_2.a(c1.k.a(modifierCompanion, false, SemanticsLambda(1)), capturedValue as w0_2)
                            .t(
                                if (Build.VERSION.SDK_INT >= 33) {
                                    StateViews.modifierFor(modifierCompanion, NoInspectorInfo, c0.L_2(3, 14))
                                } else {
                                    modifierCompanion
                                }
                            ),
                        composer
                    )
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy: MeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The content is read from the State in capturedOther during composition, so a
                    // new content value there recomposes this box with the new function.
                    val content = (capturedOther as State).value as Function2<Any?, Any?, Any?>
                    content.invoke(composer, 0)
                    composer.endReplaceableGroup()
                    // This box is closed by hand, with a group end, endNode and two more group
                    // ends, instead of endLayout.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            9 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A flat button whose click is a remembered KeyboardClick. It holds the action
                    // in capturedValue and the X0.K0_2 in capturedOther.
                    composer.startReplaceableGroup(-1555039152)
                    val onClick = capturedValue as Function0<*>
                    val onClickChanged = composer.g(onClick)
                    val keyboard = capturedOther as X0.K0_2
                    val invalid = onClickChanged or composer.g(keyboard)
                    var remembered = composer.rememberedValue()
                    // The KeyboardClick is rebuilt when either check reports a change or the slot
                    // is empty. Otherwise the stored one goes to the button again.
                    if (invalid || remembered == emptyMarker) {
                        remembered = KeyboardClick(onClick, keyboard)
                        composer.updateRememberedValue(remembered)
                    }
                    val wrapped = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    // The button's content is the shared ButtonSingletons.content.
                    IconButtons.FlatButton(wrapped, null, false, null, null, ButtonSingletons.content, composer, 196608, 30)
                }
                Unit
            }
            10 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val suffix = capturedValue as Function3<Any?, Any?, Any?, Any?>
                    suffix.invoke(capturedOther, composer, 0)
                }
                Unit
            }
            // A notice laid out as a row padded by the large spacing. The row holds the notice
            // image, a large gap, and a column in the remaining space. The column shows the title,
            // the message, an optional action button, and the date.
            11 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, AppTheme.spacing(composer).large)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy: MeasurePolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifier)
                    // Computed once for the row and checked again before the nested column, so
                    // both layouts use the same Applier result.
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
                    val setMeasurePolicy = W0.i_2.SetMeasurePolicy
                    p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = W0.i_2.SetResolvedCompositionLocals
                    p0.p_2.set(localMap, setLocalMap, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // capturedValue must be a Notice, and capturedOther must be its action
                    // handler, cast only when the notice has an action.
                    val content = capturedValue as Notice
                    NoticeImages.NoticeImage(content, composer, 8)
                    F.p_2.Spacer(androidx.compose.foundation.layout.d_2.width(modifierCompanion, AppTheme.spacing(composer).large), composer)
                    // A layout weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column's modifier is this weight alone, with fill on, so the column
                    // takes the space left after the image and the gap.
                    val weight = LayoutWeights.weight(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true)
                    composer.startReplaceableGroup(-483455358)
                    // The column is opened with the same node factory and setters as the row,
                    // reused from above.
                    val columnPolicy: MeasurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnMaterializer = a0_2.materializerOf(weight)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(columnLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, columnMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The title is drawn with the title style, then comes a tiny gap, then the
                    // message with the body style.
                    android.support.v4.media.session.a_2.q(
                        content.title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, AppTheme.typography(composer).titleStyle, composer, 0, 0, 65534
                    )
                    F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, AppTheme.spacing(composer).tiny), composer)
                    val messageStyle: TextStyle = AppTheme.typography(composer).bodyStyle
                    android.support.v4.media.session.a_2.q(
                        content.message, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, messageStyle, composer, 0, 0, 65534
                    )
                    // The action part has its own group, opened even when there is no action, so
                    // the group structure is the same with or without a button.
                    composer.startReplaceableGroup(-2052427098)
                    val action = content.action
                    // A notice without an action shows no button and goes straight to the gap and
                    // the date.
                    if (action != null) {
                        val ordinal = action.type.ordinal
                        val onAction = capturedOther as Function1<*, *>
                        // Only ordinals 0 and 1 are handled. 0 gets an ActionButton with
                        // spacing.small and NoticeActionLambda variant 1; 1 gets a SecondaryButton
                        // with spacing.medium and variant 0. Any other ordinal throws the value
                        // returned by ComposeErrors.noWhenBranchMatched.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw ComposeErrors.noWhenBranchMatched(1379610169, composer, false)
                            }
                            composer.startReplaceableGroup(-181699625)
                            val buttonModifier = androidx.compose.foundation.layout.a_2.padding(
                                modifierCompanion, 0.0f, AppTheme.spacing(composer).medium, 1
                            )
                            // NoticeActionLambda holds the handler and the whole notice, so the
                            // handler learns which notice was acted on.
                            val onClick = NoticeActionLambda(onAction as NoticeActionHandler, content, 0)
                            StateViews.SecondaryButton(action.label, onClick, buttonModifier, false, false, null, composer, 0, 56)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-181283667)
                            val buttonModifier = androidx.compose.foundation.layout.a_2.padding(
                                modifierCompanion, 0.0f, AppTheme.spacing(composer).small, 1
                            )
                            val onClick = NoticeActionLambda(onAction as NoticeActionHandler, content, 1)
                            WebScreens.ActionButton(0, 8, buttonModifier, action.label, onClick, composer, false)
                            composer.endReplaceableGroup()
                        }
                    }
                    composer.endReplaceableGroup()
                    F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(modifierCompanion, AppTheme.spacing(composer).small), composer)
                    val dateStyle: TextStyle = AppTheme.typography(composer).captionStyle
                    val dateColor = AppTheme.colors(composer).secondaryText()
                    // The date is drawn in the caption style and the secondary text colour.
                    android.support.v4.media.session.a_2.q(
                        content.date, null, dateColor, 0L, null, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530
                    )
                    // The two endLayout calls close the column first and then the row, in reverse
                    // order of opening.
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
                Unit
            }
            12 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the web screen of the ObdaLiaWebController in capturedValue, using its
                    // view model and navigator. A ContextLambda joins the controller with the
                    // Context in capturedOther, and CallbackLambda variant 18 is bound to the
                    // controller.
                    val controller = capturedValue as ObdaLiaWebController
                    WebScreens.WebScreen(
                        controller.viewModel,
                        controller.navigator,
                        ContextLambda(controller, 15, capturedOther as Context),
                        CallbackLambda(controller, 18),
                        null, null, composer, 72, 48
                    )
                }
                Unit
            }
            13 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A full-width box. Inside it, capturedValue, as Mb.o_2, is called with the
                    // box scope and the content of the DateRangeItem in capturedOther.
                    val modifier = androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f), null, false, 3
                    )
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy: MeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val suffix = (capturedOther as DateRangeItem).content
                    val prefix = capturedValue as Mb.o_2
                    prefix.invoke(boxScope, suffix, composer, 6)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
                Unit
            }
            14 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A sectioned list built from the two lists in capturedValue and
                    // capturedOther, with SlotLambda(22) and the value named fillMaxSize as its
                    // modifier.
                    val lazyList = SlotLambda(22)
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
                    Lists.SectionedList(capturedValue as List<*>, capturedOther as List<*>, lazyList, fillMaxSize, 0L, composer, 3528)
                }
                Unit
            }
            15 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A row with the range's start at the left and its end at the right. The
                    // weighted Spacer between them takes all free space and pushes them apart.
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy: MeasurePolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val materializer = a0_2.materializerOf(modifierCompanion)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val item = capturedValue as DateRange
                    val start: LocalDateTime = item.start
                    val format = item.format
                    val skeleton = format.skeleton
                    val locale = capturedOther as Locale
                    // The pattern is Android's best pattern for the format's skeleton in the
                    // locale, so the order and form of the date parts follow the locale. For
                    // example, skeleton "MMMd" gives "MMM d" in US English and "d. MMM" in German.
                    // The !! throws if the call returns null.
                    val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)!!
                    android.support.v4.media.session.a_2.q(
                        DateFormatting.format(start, pattern, locale),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    // A layout weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    F.p_2.Spacer(LayoutWeights.weight(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true), composer)
                    val end: LocalDateTime = item.end
                    val endSkeleton = format.skeleton
                    // The end uses the same skeleton, so both dates share one format.
                    val pattern2 = DateFormat.getBestDateTimePattern(locale, endSkeleton)!!
                    android.support.v4.media.session.a_2.q(
                        DateFormatting.format(end, pattern2, locale),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
                Unit
            }
            16 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = capturedValue as SettingsController
                    // The settings screen of the SettingsController in capturedValue, with a
                    // ContextLambda over the controller and the Context in capturedOther.
                    SettingsScreens.SettingsScreen(controller.viewModel, ContextLambda(controller, 17, capturedOther as Context), composer, 8)
                }
                Unit
            }
            17 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the AccountError's error. The retry goes through CallbackLambda
                    // variant 24 on the AccountViewModel in capturedOther.
                    StateViews.ErrorView(
                        (capturedValue as AccountError).error,
                        CallbackLambda(capturedOther as AccountViewModel, 24),
                        null, false, composer, 8, 12
                    )
                }
                Unit
            }
            18 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the ProfileError's error. The retry is a MethodReferenceLambda naming
                    // loadProfile on the ProfileViewModel in capturedOther.
                    StateViews.ErrorView(
                        (capturedValue as ProfileError).error,
                        MethodReferenceLambda(0, capturedOther as ProfileViewModel, ProfileViewModel::class.java, "loadProfile", "loadProfile()V", 0, 3),
                        null, false, composer, 8, 12
                    )
                }
                Unit
            }
            20 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One radio option per ProfileOption entry. The one equal to capturedValue is
                    // selected. A click calls capturedOther's one-argument callback through an
                    // ArgumentLambda that holds the option.
                    for (option in ProfileOption.entries) {
                        val selected = option == capturedValue as ProfileOption
                        composer.startReplaceableGroup(1549399391)
                        val onSelect = capturedOther as Function1<*, *>
                        val invalid = composer.g(onSelect) or composer.g(option)
                        var remembered = composer.rememberedValue()
                        // The ArgumentLambda is rebuilt when the callback or the option check
                        // reports a change, or when the slot is still empty.
                        if (invalid || remembered == emptyMarker) {
                            remembered = ArgumentLambda(onSelect, 27, option)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.endReplaceableGroup()
                        RadioRows.RadioOption(
                            selected, onClick, null, false,
                            x0.f_2.composableLambda(composer, 2072144812, OptionLabelLambda(option, 8)),
                            null, 0L, 0L, null,
                            composer, 24576, 492
                        )
                    }
                }
                Unit
            }
            // Kinds 22 to 27 go to the named methods above, which take the same two arguments and
            // begin with the same skip test.
            22 -> pickerConfirmButton(composerObject, changed)
            23 -> singlePicker(composerObject, changed)
            24 -> weightedBox(composerObject, changed)
            25 -> multiPickerConfirmButton(composerObject, changed)
            26 -> multiPicker(composerObject, changed)
            27 -> passwordError(composerObject, changed)
        }
        // Every kind, whether or not it has a branch, ends here and returns Unit.
        return Unit
    }
}
