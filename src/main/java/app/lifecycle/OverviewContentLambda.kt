/*
 * Composable content slot whose kind picks one of three overview controls built from loosely typed
 * fields. Kind 0 lays out a row with a pluralised count label, weighted to fill the row, and a
 * collection type dropdown. Kind 1 renders a price input whose text comes from typed input or a
 * locale-formatted amount. Any other kind shows a select field that opens a bottom sheet. Each
 * branch first checks the composer's change bits and skips when nothing changed; fields are cast
 * per branch, so callers must pass the types that branch expects or a ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle

import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.DropdownButtons
import collection.CollectionType
import com.branerix.mobile.feature.web.TranslationLambda
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.PlaceholderTexts
import com.branerix.mobile.model.domain.PluralTexts
import com.branerix.mobile.model.domain.Translations
import components.InfoBottomSheet
import components.InputState
import app.ui.components.NumericInputChangeHandler
import app.compose.runtime.ComposableLambda
import app.compose.runtime.ComposableLambdas
import composeutil.NodeHelpers
import foundation.Arrangements
import foundation.ConstraintsScope
import foundation.RowPolicies
import helpers.ComposeHelpers
import inputs.PriceInputs
import lambdas.ContentSlot
import layout.LayoutFunctions
import locals.AppLocals
import overview.FilterState
import placeholders.LoadingModifiers
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import runtime.StateObjects
import selectors.Selectors
import sheets.SheetContentLambda
import states.StateToggleLambda
import theme.Spacing
import theme.SpacingLocals
import app.theme2.Typography
import theme.TypographyLocals
import ui.Alignments
import ui.ModifierCompanion
import uinode.NodeProperties
import java.text.NumberFormat
import java.util.Locale
import p0.end

/**
 * The four generic fields change meaning by kind: for 0 they are the item list, the
 * CollectionType, the FilterState and a one-argument change callback; for 1 the value string, a
 * no-argument callback, a string and a two-argument callback; otherwise the field text, a
 * two-argument callback, a string and the sheet's ComposableLambda. flag is the loading state for
 * kind 0 and is passed through as a boolean otherwise.
 */
class OverviewContentLambda(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>?,
    val kind: Int,
) : ContentSlot {
    /**
     * Builds a kind 1 slot, reordering arguments so type lands in first, title in second, content
     * in third and callback in fourth, matching the casts in the price input branch.
     */
    constructor(
        type: String?,
        title: Function0<*>?,
        enabled: Boolean,
        content: String?,
        callback: Function2<*, *, *>?,
    ) : this(type, enabled, title, content, callback, 1)

    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        // Shared by all branches: the base modifier to extend and the sentinel the composer
        // returns when nothing is remembered yet.
        val modifier = ModifierCompanion.INSTANCE
        val empty = Composer.EMPTY
        when (kind) {
            0 -> {
                val composer = b as ComposerImpl
                // With c = 16 the masked value is 16 and the body can be skipped; c = 17 or c = 80
                // masks to 17 or 80 and forces recomposition.
                val changed = (c as Number).toInt()
                // nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacingLocal = SpacingLocals.LOCAL
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                        modifier,
                        (composer.consume(spacingLocal) as Spacing).screenPadding,
                        0.0f,
                        2,
                    )
                    val startArrangement = Arrangements.start
                    val arrangement = Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).itemGap)
                    val verticalAlignment = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    // Row layout emission: a measure policy from the itemGap spacing and vertical
                    // centering, then one layout node carrying it.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeProperties.factory
                    val materializer = LayoutFunctions.materializerOf(rowModifier)
                    // Emitting a node requires the composer's applier to be an Applier; otherwise
                    // invalidApplier is called and the branch throws instead of emitting.
                    if (composer.applier !is Applier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // The first composition creates the node from the factory; later compositions
                    // reuse the existing one and only update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.updaterSet(measurePolicy, NodeProperties.setMeasurePolicy, composer)
                    RuntimeFunctions.updaterSet(localMap, NodeProperties.setLocalMap, composer)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The compound key hash is written only when inserting or when the remembered
                    // hash differs from the current one, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeHelpers.applyMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(1952050376)
                    // The label counts the entries of the list in first; an empty list gives a
                    // count of 0, which is still passed to the plural lookup.
                    val size = (first as List<*>).size
                    val collectionType = second as CollectionType
                    // Ordinals 0 and 1 each pass a different set of four translation lambdas to
                    // PluralTexts.plural, each inside its own replaceable group with a distinct
                    // key so switching type replaces the group; any other ordinal throws through
                    // noBranchMatched.
                    val selectedOptionName = when (collectionType.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(-1676107083)
                            val translations = composer.consume(AppLocals.translations) as Translations
                            val plural = PluralTexts.plural(
                                translations,
                                size,
                                TranslationLambda(19),
                                TranslationLambda(20),
                                TranslationLambda(6),
                                TranslationLambda(7),
                            )
                            composer.end(false)
                            plural
                        }

                        1 -> {
                            composer.startReplaceableGroup(-1676103944)
                            val translations = composer.consume(AppLocals.translations) as Translations
                            val plural = PluralTexts.plural(
                                translations,
                                size,
                                TranslationLambda(15),
                                TranslationLambda(16),
                                TranslationLambda(17),
                                TranslationLambda(18),
                            )
                            composer.end(false)
                            plural
                        }

                        else -> throw ComposeHelpers.noBranchMatched(-1676110242, composer, false)
                    }
                    // withCount receives the same size that chose the plural text.
                    val label = PlaceholderTexts.withCount(selectedOptionName, size)
                    composer.end(false)
                    // With the literal 1.0f this weight check always passes, and coerceAtMost
                    // leaves the weight at 1.0.
                    if (!(1.0f > 0.0)) {
                        val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // fill is true, so the label takes the row width left over after the dropdown,
                    // which therefore sits at the end of the row.
                    val element = LayoutWeightElement(weight, true)
                    // While flag is true, both the label and the dropdown button are wrapped in
                    // the loading placeholder modifier.
                    val loading = flag
                    android.support.v4.media.session.a_2.q(
                        label, LoadingModifiers.placeholder(element, loading), 0L, 0L, null, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.LOCAL) as Typography).body, composer, 0, 0, 65532,
                    )
                    val buttonModifier = LoadingModifiers.placeholder(modifier, loading)
                    val filterState = third as FilterState
                    val onChange = fourth as Function1<*, *>
                    // The menu content is built from the loading state, filter state, onChange and
                    // the current collection type; the button shows
                    // OverviewComposables.dropdownIcon.
                    DropdownButtons.dropdown(
                        CollectionTypeMenu(loading, filterState, onChange, collectionType),
                        buttonModifier,
                        false,
                        null,
                        null,
                        OverviewComposables.dropdownIcon,
                        composer,
                        196608,
                        28,
                    )
                    NodeHelpers.endNode(composer, false, true, false, false)
                }
            }

            1 -> {
                val inputState = a as InputState
                val composer = b as ComposerImpl
                // When the low bits 0xe are zero the state's own change is probed: c = 16 with
                // inputState unchanged gives 16 or 2 = 18, which passes the 0x5b check and skips;
                // if it changed, 16 or 4 masks to 16 and the body runs.
                val changed = (c as Number).toInt()
                // nothing changed since the last composition
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(inputState)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val localeLocal = AppLocals.locale
                    // The locale is read here for the change handler and again inside the
                    // formatting group, where it also keys the remembered text.
                    val locale = composer.consume(localeLocal) as Locale
                    val currency = (inputState.value as MoneyInput).currency
                    val value = first as String
                    // The currency always comes from the current MoneyInput, paired with the value
                    // string from first.
                    val input = CurrencyDto(value, currency)
                    val state = inputState.value as MoneyInput
                    // Text precedence: the user's raw input if present, otherwise the amount
                    // formatted for the locale, otherwise an empty string.
                    var result = state.input
                    composer.startReplaceableGroup(724392310)
                    if (result == null) {
                        val amount = state.amount
                        if (amount == null) {
                            result = null
                        } else {
                            composer.startReplaceableGroup(1357634314)
                            val formatLocale = composer.consume(localeLocal) as Locale
                            composer.startReplaceableGroup(1779747678)
                            // The formatted string is remembered and recomputed only when the
                            // amount or the locale changes, so NumberFormat is not created on each
                            // recomposition.
                            val invalid = composer.changed(amount) or composer.changed(formatLocale)
                            var formatted = composer.rememberedValue()
                            if (invalid || formatted === empty) {
                                val format = NumberFormat.getInstance(formatLocale)
                                // Zero minimum fraction digits drops trailing zeros: under
                                // Locale.US 12.0 formats as "12" and 1234.5 as "1,234.5".
                                format.minimumFractionDigits = 0
                                formatted = format.format(amount)
                                composer.updateRememberedValue(formatted)
                            }
                            result = formatted as String
                            composer.end(false)
                            composer.end(false)
                        }
                    }
                    composer.end(false)
                    val text = result ?: ""
                    // The change handler gets the same state and the locale used for the displayed
                    // text.
                    val onChange = NumericInputChangeHandler(inputState, locale, 1)
                    PriceInputs.priceInput(
                        input,
                        second as Function0<*>,
                        text,
                        flag,
                        onChange,
                        null,
                        inputState.focused,
                        third as String,
                        fourth as Function2<*, *, *>,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                val scope = a as ConstraintsScope
                val composer = b as ComposerImpl
                val changed = (c as Number).toInt()
                // nothing changed since the last composition
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-828368369)
                    var rememberedState = composer.rememberedValue()
                    // The expanded flag starts false and is kept in the composition; both the
                    // field and the sheet read it.
                    if (rememberedState === empty) {
                        rememberedState = RuntimeFunctions.mutableStateOf(false, StateObjects.structuralEqualityPolicy)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val expandedState = rememberedState as MutableState<Any?>
                    var openAction = com.google.crypto.tink.shaded.protobuf.P_2.f(-828365115, composer, false)
                    if (openAction === empty) {
                        // Open and dismiss actions are created only once, without keys; they
                        // capture only expandedState, whose instance is also remembered once.
                        openAction = StateToggleLambda(expandedState, 7)
                        composer.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    composer.end(false)
                    val expanded = expandedState.value as Boolean
                    // Field and sheet are both sized to the maximum width of the incoming
                    // constraints.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.width(modifier, scope.maxWidth())
                    Selectors.selectField(
                        first as String,
                        onOpen,
                        expanded,
                        fieldModifier,
                        null,
                        flag,
                        false,
                        second as Function2<*, *, *>,
                        third as String,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        1616,
                    )
                    // Sheet visibility is re-read from the same state after the field, so the
                    // field's expanded flag and the sheet stay in step.
                    val sheetVisible = expandedState.value as Boolean
                    composer.startReplaceableGroup(-828355391)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = StateToggleLambda(expandedState, 8)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<*>
                    composer.end(false)
                    val sheetModifier = androidx.compose.foundation.layout.d_2.width(modifier, scope.maxWidth())
                    val content = fourth as ComposableLambda
                    InfoBottomSheet.show(
                        sheetVisible,
                        onDismiss,
                        sheetModifier,
                        0L,
                        null,
                        ComposableLambdas.rememberLambda(composer, 1246082351, SheetContentLambda(content, 4, expandedState)),
                        composer,
                        196656,
                    )
                }
            }
        }
        return Unit
    }
}
