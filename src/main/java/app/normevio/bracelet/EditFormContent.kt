/*
 * Draws one of two edit forms by driving the Composer directly, each form a padded column of
 * select fields ending in a submit button. invoke takes its scope, composer and changed flags as
 * untyped arguments and decides whether the whole group can be skipped. If not, it opens a layout
 * node, emits the fields and closes the groups it opened. The four option lists are used by
 * position, so the same list feeds a different field in each form. Select field edits go through
 * onValueChange and formState, each with its own numeric index.
 */
package app.normevio.bracelet

import app.animation2.BezelMaterialProperty
import app.animation2.DialNumbersProperty
import caseedit.FieldDecorations
import caseedit.FirstSizeProperty
import app.animation2.GlassProperty
import caseedit.SecondSizeProperty
import caseedit.ThirdSizeProperty
import app.animation2.WaterproofProperty
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.google.crypto.tink.shaded.protobuf.P_2
import content.ContentSlot
import fields.SelectField
import form.FormScope
import form.FormState
import app.checkout.address.LocaleMapper
import i18n.Translator
import layout.Arrangement
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeInstance
import locals.Locals
import measure.Layouts
import node.NodeUpdaters
import repository.ComposeOutlines
import runtime.Applier
import runtime.Composer
import runtime.ComposerKt
import runtime.SkippableUpdater
import state.FieldUpdate
import text.SearchOptions
import app.theme2.PaletteHolder
import theme.Spacing
import theme.Spacings
import theme.TextStyles
import ui.Alignment
import ui.Modifier2
import ui.ModifierCompanion
import java.util.Locale
import p0.end

/**
 * Both forms share every field except kind, so a caller must order firstOptions to fourthOptions
 * to suit the form that kind selects.
 */
class EditFormContent(
    @JvmField val modifier: Modifier2,
    @JvmField val formState: FormState,
    @JvmField val firstOptions: List<*>,
    @JvmField val secondOptions: List<*>,
    @JvmField val thirdOptions: List<*>,
    @JvmField val fourthOptions: List<*>,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val kind: Int,
) : ContentSlot {

    // Kind 0 renders the bracelet form, any other kind the case form.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val function = onValueChange
        val modifier = this.modifier
        // The two branches repeat the same skip check and column setup before their fields, so a
        // change to that setup affects only one form unless it is made in both.
        when (kind) {
            0 -> {
                val scope = scopeArg as FormScope
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                // When the low three bits are zero, the scope's state is unknown, so the composer
                // is asked and 4 is added if the scope changed, 2 if it did not; for example,
                // changedArg 0 with an unchanged scope gives dirty 2.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // Skips only when the masked bits equal 18 and the composer allows skipping:
                // changedArg 16 with an unchanged scope becomes 18, which survives the 0x5b mask,
                // so the group ends early; dirty 20 after a changed scope masks to 16 and is
                // drawn.
                if ((dirty and 0x5b) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val localSpacing = Spacings.LocalSpacing
                    // Padding uses the current sectionSpacing, and the same value sets the gap
                    // between fields below, so one LocalSpacing value governs both.
                    val columnModifier = android.support.v4.media.session.a_2.m0(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier,
                            (composer.consume(localSpacing) as Spacing).sectionSpacing
                        ).then(androidx.compose.foundation.layout.d_2.b),
                        android.support.v4.media.session.a_2.k0(composer)
                    )
                    val top = Arrangement.Top
                    val spacing = Arrangement.spacedBy((composer.consume(localSpacing) as Spacing).sectionSpacing)
                    // Two replaceable groups are opened here and a node is started below; the
                    // closing calls after the submit button must stay paired with them.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(spacing, Alignment.ColumnHorizontal, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and local map are read before the node exists so that the
                    // setters that follow can store them on it.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val constructor = NodeUpdaters.Constructor
                    val content = Layouts.materializerOf(columnModifier)
                    // A node is emitted only when the composer's applier is an Applier; otherwise
                    // invalidApplier runs and a NullPointerException is thrown before anything is
                    // drawn.
                    if (composer.applier !is Applier) {
                        ComposerKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a node is built from the constructor; on recomposition
                    // the node already at this position is reused, and the setters below update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Writes the column policy and locals onto the node on every pass, whether the
                    // node is new or reused.
                    ComposerKt.set(measurePolicy, NodeUpdaters.SetMeasurePolicy, composer)
                    ComposerKt.set(locals, NodeUpdaters.SetLocals, composer)
                    val setKeyHash = NodeUpdaters.SetKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Materializes the column modifier before any child is emitted, so every field
                    // that follows becomes a child of this column.
                    ComposeOutlines.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                    val materialProperty = BraceletMaterialProperty
                    val localTranslations = Locals.LocalTranslations
                    val materialTranslations = composer.consume(localTranslations) as Translations
                    val materialLabel = materialTranslations.translate("common.bracelet-material.label")
                    // Each select field gets its own index: 4 to 7 here in field order, and 8 to
                    // 11 in the case form.
                    val materialUpdate = ManagedFormUpdate(function, formState, 4)
                    val companion = ModifierCompanion
                    val materialModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f)
                    // Changed flags passed on to every select field of the bracelet form
                    val fieldChanged = (dirty and 0xe) or 0x188208 or
                        ((8 or NormeVioUpdateBraceletInfoRequest.`$stable`) shl 3)
                    // fieldChanged keeps only dirty's scope bits: dirty 18 carries 2 and dirty 20
                    // carries 4, ORed with fixed flags. The material field reads firstOptions.
                    SelectField.SelectField(fieldChanged, materialModifier, scope, formState, materialLabel, null,
                        firstOptions, materialUpdate, materialProperty, composer, false)
                    val colorProperty = BraceletColorProperty
                    val colorTranslations = composer.consume(localTranslations) as Translations
                    val colorLabel = colorTranslations.translate("common.bracelet-color.label")
                    val colorUpdate = ManagedFormUpdate(function, formState, 5)
                    // Color reads secondOptions, clasp material reads thirdOptions and clasp type
                    // reads fourthOptions, each with its own full-width modifier.
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, colorLabel, null, secondOptions, colorUpdate, colorProperty, composer, false)
                    val claspMaterialProperty = ClaspMaterialProperty
                    val claspMaterialTranslations = composer.consume(localTranslations) as Translations
                    val claspMaterialLabel = claspMaterialTranslations.translate("common.clasp-material.label")
                    val claspMaterialUpdate = ManagedFormUpdate(function, formState, 6)
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, claspMaterialLabel, null, thirdOptions, claspMaterialUpdate,
                        claspMaterialProperty, composer, false)
                    val claspTypeProperty = ClaspTypeProperty
                    val claspTypeTranslations = composer.consume(localTranslations) as Translations
                    val claspTypeLabel = claspTypeTranslations.translate("common.clasp-type.label")
                    val claspTypeUpdate = ManagedFormUpdate(function, formState, 7)
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, claspTypeLabel, null, fourthOptions, claspTypeUpdate, claspTypeProperty,
                        composer, false)
                    // The button gets top padding of one section spacing, and its changed value
                    // moves dirty's bits 1 to 3 into bits 13 to 15 and sets 0x8000; for example,
                    // dirty 4 shifts to 0x4000, so 0xC000 is passed.
                    scope.SubmitButton(
                        TranslationStringsKt.submitLabel(composer.consume(localTranslations) as Translations),
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            androidx.compose.foundation.layout.a_2.padding(
                                companion, 0.0f, (composer.consume(localSpacing) as Spacing).sectionSpacing,
                                0.0f, 0.0f, 13
                            ), 1.0f
                        ),
                        false, 0.0f, composer, 0x8000 or ((dirty shl 12) and 0xe000), 12
                    )
                    // Closing comes after the submit button, which keeps the button inside the
                    // column.
                    ComposeOutlines.endColumn(composer, false, true, false)
                    composer.end(false)
                }
                // Unit is returned whether the group was skipped or drawn.
                return Unit
            }
            else -> {
                val scope = scopeArg as FormScope
                val composer = composerArg as Composer
                val changedIn = (changedArg as Number).toInt()
                // Same scope check as the bracelet form, written as one expression.
                val dirty = if ((changedIn and 0xe) == 0) {
                    changedIn or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedIn
                }
                // Same skip rule as the bracelet form: only masked bits equal to 18 with a
                // skipping composer end the group early.
                if ((dirty and 0x5b) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val localSpacing = Spacings.LocalSpacing
                    val columnModifier = android.support.v4.media.session.a_2.m0(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier,
                            (composer.consume(localSpacing) as Spacing).sectionSpacing
                        ).then(androidx.compose.foundation.layout.d_2.b),
                        android.support.v4.media.session.a_2.k0(composer)
                    )
                    val top = Arrangement.Top
                    val spacing = Arrangement.spacedBy((composer.consume(localSpacing) as Spacing).sectionSpacing)
                    composer.startReplaceableGroup(-483455358)
                    val columnAlignment = Alignment.ColumnHorizontal
                    val measurePolicy = ColumnLayout.measurePolicy(spacing, columnAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val constructor = NodeUpdaters.Constructor
                    val content = Layouts.materializerOf(columnModifier)
                    // The applier check is made once, and its result is reused for the two nested
                    // nodes below, since all three use this composer.
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        ComposerKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                    ComposerKt.set(measurePolicy, setMeasurePolicy, composer)
                    val setLocals = NodeUpdaters.SetLocals
                    ComposerKt.set(locals, setLocals, composer)
                    val setKeyHash = NodeUpdaters.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                    // The locale is read once and handed to every LocaleMapper of the size fields.
                    val locale = composer.consume(Locals.LocalLocale) as Locale
                    val bezelProperty = BezelMaterialProperty
                    val bezelLabel = P_2.j("<this>", "common.bezel-material.label", composer)
                    // Bezel uses index 8 and firstOptions, and it sits in the outer column above
                    // the size block.
                    val bezelUpdate = ManagedFormUpdate(function, formState, 8)
                    val companion = ModifierCompanion
                    val bezelModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f)
                    // Changed flags passed on to every select field of the case form
                    val fieldChanged = 0x188208 or (dirty and 0xe) or
                        ((8 or NormeVioUpdateCaseInfoFormRequest.`$stable`) shl 3)
                    SelectField.SelectField(fieldChanged, bezelModifier, scope, formState, bezelLabel, null,
                        firstOptions, bezelUpdate, bezelProperty, composer, false)

                    // Nested column holding the title and the size fields
                    val sizeColumnPolicy = P_2.e(
                        (composer.consume(localSpacing) as Spacing).itemSpacing, composer, -483455358,
                        columnAlignment, composer
                    )
                    // The nested column repeats the node setup with a bare companion modifier, so
                    // it has no padding of its own, and it takes itemSpacing instead of
                    // sectionSpacing.
                    composer.startReplaceableGroup(-1323940314)
                    val sizeKeyHash = composer.compoundKeyHash
                    val sizeLocals = composer.currentCompositionLocalMap()
                    val sizeContent = Layouts.materializerOf(companion)
                    if (!hasApplier) {
                        ComposerKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(sizeColumnPolicy, setMeasurePolicy, composer)
                    ComposerKt.set(sizeLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != sizeKeyHash) {
                        ComposeOutlines.setKeyHash(sizeKeyHash, composer, sizeKeyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeContent(0, sizeContent, SkippableUpdater(composer), composer, 2058660585)
                    // The section title, in the headline style from LocalStyles, is the first
                    // child of the size column.
                    android.support.v4.media.session.a_2.q(
                        TranslationStringsKt.sectionTitle(Translator.currentTranslations(composer)), null, 0L, 0L,
                        null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(PaletteHolder.LocalStyles) as TextStyles).headline, composer, 0, 0, 65534
                    )

                    // Row with the two size fields
                    val rowModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f)
                    val rowSpacing = Arrangement.spacedBy((composer.consume(localSpacing) as Spacing).rowSpacing)
                    val rowAlignment = Alignment.RowVertical
                    // The row holding the two size inputs fills the width, spaces children by
                    // rowSpacing and aligns them with Alignment.RowVertical.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.measurePolicy(rowSpacing, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowContent = Layouts.materializerOf(rowModifier)
                    if (!hasApplier) {
                        ComposerKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(rowPolicy, setMeasurePolicy, composer)
                    ComposerKt.set(rowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeContent(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                    val rowScope = RowScopeInstance
                    val firstSizeProperty = FirstSizeProperty
                    // Size fields update formState through FieldUpdate rather than onValueChange,
                    // with indices 21 and 22 here and 20 for the third size field.
                    val firstSizeUpdate = FieldUpdate(formState, 21)
                    // Each size input gets a LocaleMapper pair on the same locale with consecutive
                    // codes, the lower code passed first: 8 and 9 here, 10 and 11 for the second,
                    // 6 and 7 for the third.
                    val firstSizeFormat = LocaleMapper(8, locale)
                    val firstSizeParse = LocaleMapper(9, locale)
                    val firstSizePlaceholder = TranslationStringsKt.placeholder(Translator.currentTranslations(composer))
                    val keyboardOptions = SearchOptions(0, 9, 0, 27)
                    // Weight 1 with fill true on both inputs makes them share the row width
                    // equally.
                    val firstSizeModifier = rowScope.weight(companion, 1.0f, true)
                    // sizeChanged always sets 0x40 and moves dirty's scope bits up by three: dirty
                    // 2 gives 0x50, dirty 4 gives 0x60.
                    val sizeChanged = ((dirty shl 3) and 0x70) or 0x40
                    scope.InputField(firstSizeProperty, firstSizeUpdate, firstSizeFormat, firstSizeParse,
                        firstSizePlaceholder, keyboardOptions, firstSizeModifier, null, false, null, null, composer,
                        196616, sizeChanged, 1920)
                    // A literal X is drawn between the two inputs, inside the row.
                    android.support.v4.media.session.a_2.q("X", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070)
                    scope.InputField(SecondSizeProperty, FieldUpdate(formState, 22), LocaleMapper(10, locale),
                        LocaleMapper(11, locale), TranslationStringsKt.placeholder(Translator.currentTranslations(composer)),
                        SearchOptions(0, 9, 0, 27), rowScope.weight(companion, 1.0f, true), null, false, null, null,
                        composer, 196616, sizeChanged, 1920)
                    // These two calls close the row and then the size column, so the third size
                    // field below lands in the outer column.
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                    // Unlike the other two size inputs, this one fills the full width, passes
                    // FieldDecorations.trailing and true, and uses its own flag values.
                    scope.InputField(ThirdSizeProperty, FieldUpdate(formState, 20), LocaleMapper(6, locale),
                        LocaleMapper(7, locale), TranslationStringsKt.placeholder(Translator.currentTranslations(composer)),
                        SearchOptions(0, 9, 0, 27), androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        FieldDecorations.trailing, true, null, null, composer, 115015688, sizeChanged, 1536)

                    // Glass, waterproof and dial numbers take indices 9, 10 and 11 and read
                    // secondOptions, thirdOptions and fourthOptions, in that order.
                    val glassProperty = GlassProperty
                    val glassTranslations = Translator.currentTranslations(composer)
                    val glassLabel = glassTranslations.translate("common.glass.label")
                    val glassUpdate = ManagedFormUpdate(function, formState, 9)
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, glassLabel, null, secondOptions, glassUpdate, glassProperty, composer, false)
                    val waterproofProperty = WaterproofProperty
                    val waterproofLabel = P_2.j("<this>", "common.waterproof.label", composer)
                    val waterproofUpdate = ManagedFormUpdate(function, formState, 10)
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, waterproofLabel, null, thirdOptions, waterproofUpdate, waterproofProperty,
                        composer, false)
                    val dialNumbersProperty = DialNumbersProperty
                    val dialNumbersLabel = P_2.j("<this>", "common.dial-numbers.label", composer)
                    val dialNumbersUpdate = ManagedFormUpdate(function, formState, 11)
                    SelectField.SelectField(fieldChanged, androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f),
                        scope, formState, dialNumbersLabel, null, fourthOptions, dialNumbersUpdate,
                        dialNumbersProperty, composer, false)
                    // Same padding and flag derivation as the bracelet form's button, with the
                    // label read through Translator.currentTranslations.
                    scope.SubmitButton(
                        TranslationStringsKt.submitLabel(Translator.currentTranslations(composer)),
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            androidx.compose.foundation.layout.a_2.padding(
                                companion, 0.0f, (composer.consume(localSpacing) as Spacing).sectionSpacing,
                                0.0f, 0.0f, 13
                            ), 1.0f
                        ),
                        false, 0.0f, composer, 0x8000 or ((dirty shl 12) and 0xe000), 12
                    )
                    // Closes the outer column; the bracelet form instead closes its column with
                    // endColumn followed by composer.end.
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
