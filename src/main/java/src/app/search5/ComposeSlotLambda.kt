package app.search5

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.TranslationTexts
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ViewActionHandler
import common.ListItems
import app.theme2.Dimens
import dimens.DimensLocals
import fields.FieldKeys
import forms.FormScope
import forms.FormState
import foundation.Arrangement
import foundation.ColumnPolicies
import functions.ContentSlot
import helpers.NodeGroups
import layout.Layouts
import node.NodeSetters
import notes.NoteChange
import runtime.Applier
import runtime.ComposeRuntime
import runtime.Composer
import runtime.EmptySlot
import runtime.SkippableUpdater
import translations.TranslationLocals
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import p0.end
import p0.isSkipping

/** Composable content lambdas; [kind] selects which content is emitted. */
class ComposeSlotLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : ContentSlot {
    /**
     * p1 is the lambda's own argument (a scope, modifier or padding), p2 the Composer and p3 the
     * changed flags. The meaning of first and second depends on kind, and a mismatched pair fails
     * the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = ModifierCompanion
        val empty = EmptySlot.value
        val second = this.second
        val first = this.first
        // Kinds 0 to 13 are listed explicitly. Any other value, including negatives, takes the
        // note-form branch at the end.
        when (kind) {
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as SearchManufacturer
                    // The click handler is created on every composition of this branch, with no
                    // remember, because only the item and listener feed it.
                    val content: @Composable () -> Unit = { ListItems.item(item.name, { (second as ViewActionHandler)(item) }) }
                    (content as (Composer?, Int) -> Unit)(composer, 0)
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val group = first as Model
                    val content: @Composable () -> Unit = { ListItems.item(group.name, { (second as ViewActionHandler)(group) }) }
                    (content as (Composer?, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                // This is the fallback for every kind not listed above, so an unknown kind renders
                // the note form and fails its casts unless it is given a Modifier and a FormState.
                val form = p1 as FormScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(form)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val dimensLocal = DimensLocals.local
                    val padding = (composer.consume(dimensLocal) as Dimens).medium
                    // The outer modifier is padded by medium before the chained modifiers, so the
                    // padding applies inside the caller's modifier.
                    val columnModifier = android.support.v4.media.session.a_2.m0(
                        androidx.compose.foundation.layout.a_2.k(first as Modifier, padding)
                            .then(androidx.compose.foundation.layout.d_2.b),
                        android.support.v4.media.session.a_2.k0(composer)
                    )
                    // Children are spaced by medium, so the gap between the note field and the
                    // helper text comes from this spacing plus the helper's own top padding.
                    val spacing = Arrangement.spacedBy((composer.consume(dimensLocal) as Dimens).medium)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val nodeFactory = NodeSetters.nodeFactory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(locals, NodeSetters.setCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeGroups.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                    val translationsLocal = TranslationLocals.local
                    val translations = composer.consume(translationsLocal) as Translations
                    val label = translations.get("common.your-note")
                    val fieldCompanion = ModifierCompanion
                    val fieldModifier = androidx.compose.foundation.layout.d_2.c(fieldCompanion, 1.0f)
                    // The form scope's flag bits are shifted into the slot of the last flags
                    // argument that belongs to the receiver, so the field can skip when the scope
                    // is unchanged.
                    form.textField(
                        FieldKeys.note, NoteChange(second as FormState, 2), fieldModifier, label, null, null, null,
                        null, false, 10, 10, 1000, false, null, false, false, null, null, composer, 905970056,
                        0x8000036 or ((changed shl 24) and 0xe000000), 258288
                    )
                    form.helperText(
                        TranslationTexts.formHint(composer.consume(translationsLocal) as Translations),
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.o(
                                fieldCompanion, 0.0f, (composer.consume(dimensLocal) as Dimens).medium, 0.0f, 0.0f, 13
                            ),
                            1.0f
                        ),
                        false, 0.0f, composer,
                        0x8000 or ((changed shl 12) and 0xe000), 12
                    )
                    // This closes the column node opened for the note form.
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                }
            }
        }
        // Every branch returns Unit, including the skipped ones, so callers always receive Unit.
        return Unit
    }
}
