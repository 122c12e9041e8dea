/*
 * Emits one of two detail-screen layouts as a composable Function2, chosen by a mode that each
 * public constructor fixes. Mode 0 builds a full-width selectable column and runs the caller's
 * content inside it. Mode 1 builds a box holding a column with the summary, a separator and the
 * options, followed by an overlay whose visibility follows the enabled flag. Both paths open
 * layout nodes by hand in the same order: start groups, create or reuse the node, set the measure
 * policy, locals and key hash, run the materializer, emit the children, then close the groups.
 */
package app.compose.tabs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import callbacks.SubjectCallback
import callbacks.SubjectContentCallback
import com.branerix.mobile.model.domain.DetailData
import detail.DetailSections
import detail.DetailSubject
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import outline.ComposeOutlines
import panels.SubjectPanelContent
import separators.Separators
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * The fields are typed loosely because their meaning depends on mode. invoke casts them back to
 * the types the matching constructor accepted, so mode and field types must come from the same
 * constructor.
 */
class DetailPanelContent private constructor(
    val mode: Int,
    val subject: Any?,
    val enabled: Boolean,
    val data: Any?,
    val scroll: Any?,
    val showSeparator: Boolean,
    val onClick: Function<*>,
    val content: Function<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * Mode 0: subject is the base Modifier and data the interaction source. scroll goes in the
     * indication position of selectable, and onClick is the tap action.
     */
    constructor(
        subject: Modifier,
        enabled: Boolean,
        data: MutableInteractionSource,
        scroll: n0.e_2,
        showSeparator: Boolean,
        onClick: Function0<Unit>,
        content: ComposableLambda,
    ) : this(0, subject, enabled, data, scroll, showSeparator, onClick, content)

    /**
     * Mode 1: subject and data feed the detail sections, and onClick and content are wrapped in
     * callbacks. scroll and showSeparator go to the options section, and enabled drives the
     * overlay's visibility.
     */
    constructor(
        enabled: Boolean,
        subject: DetailSubject,
        data: DetailData,
        showSeparator: Boolean,
        scroll: Function1<*, *>,
        onClick: Function1<*, *>,
        content: Function2<*, *, *>,
    ) : this(1, subject, enabled, data, scroll, showSeparator, onClick, content)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                // When the masked change flags match the checked pattern and the composer may
                // skip, the previous output is kept and nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Selectable tab area whose content is laid out as a column
                    val role = Role.Tab
                    val onClickValue = onClick as Function0<Unit>
                    val indication = scroll as n0.e_2
                    // selectable receives enabled in its selected position and showSeparator in
                    // its enabled position, with Role.Tab. The resulting modifier then fills the
                    // full width.
                    val modifier =
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            (subject as Modifier).selectable(
                                enabled,
                                data as MutableInteractionSource,
                                indication,
                                showSeparator,
                                role,
                                onClickValue,
                            ),
                            1.0f,
                        )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val verticalArrangement = Arrangement.Center
                    // Each group and node started from here on is closed by the endNodeGroups call
                    // at the end of this branch, which keeps the composer's group stack balanced.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = c0.z_2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = U0.a0_2.materializerOf(modifier)
                    // Nodes can only be emitted into an Applier, so invalidApplier is reached
                    // before any node is started if the composer has none.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting new content. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved composition locals are written into the
                    // node through its setters on every pass.
                    p0.p_2.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash, so unchanged recompositions skip the
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0,
                        materializer,
                        SkippableUpdater<ComposeUiNode>(composer),
                        composer,
                        2058660585,
                    )
                    (content as Function3<Any?, Composer, Int, Any?>).invoke(ColumnScopeInstance, composer, 6)
                    // Closes the column node and the groups opened above it.
                    ComposeOutlines.endNodeGroups(composer, false, true, false, false)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box holding the detail column with an animated overlay on top
                    composer.startReplaceableGroup(733328855)
                    val modifierCompanion = Modifier
                    val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = U0.a0_2.materializerOf(modifierCompanion)
                    // The applier check runs once and its result is reused for the inner column,
                    // since both nodes go into the same composer.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    p0.p_2.set(localMap, setLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0,
                        materializer,
                        SkippableUpdater<ComposeUiNode>(composer),
                        composer,
                        2058660585,
                    )
                    // The inner column is arranged top and start, and is built with the same node
                    // steps as the box on the bare Modifier companion.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterializer = U0.a0_2.materializerOf(modifierCompanion)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // The same ComposeUiNode factory serves the column node and the box node.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(columnLocalMap, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    // Here the materializer is called directly, and the children group is opened
                    // right after it, before the sections are emitted.
                    columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val detail = subject as DetailSubject
                    // onClick and content are each wrapped, together with the detail subject, into
                    // the callbacks that summary receives.
                    val subjectCallback = SubjectCallback(detail, onClick as Function1<*, *>, 1)
                    val contentFunction = content as Function2<*, *, *>
                    val contentCallback = SubjectContentCallback(detail, contentFunction, 0)
                    // Inside the column the order is summary, then a separator, then options, so
                    // they stack from top to bottom.
                    DetailSections.summary(detail, data as DetailData, subjectCallback, contentCallback, composer, 72)
                    Separators.separator(0.0f, 0, 7, 0L, null, composer)
                    DetailSections.options(detail, showSeparator, scroll as Function1<*, *>, composer, 8)
                    // Closes only the inner column. The box stays open so the overlay becomes its
                    // second child.
                    ComposeOutlines.endNodeGroups(composer, false, true, false, false)
                    val enter = W.N_2.d(null, 0.0f, 3)
                    val exit = W.N_2.e(null, 3)
                    val overlayModifier = BoxScopeInstance.e()
                    // The overlay reuses the caller's content function, wrapped with the detail
                    // subject in a composable lambda under a fixed key.
                    val overlayContent =
                        x0.f_2.composableLambda(composer, -306986221, SubjectPanelContent(detail, 12, contentFunction))
                    // The overlay is shown while enabled is true. It is composed after the column,
                    // so within the box it is drawn on top of it.
                    AnimatedVisibility(enabled, overlayModifier, enter, exit, null, overlayContent, composer, 200064, 16)
                    // Closes the outer box node and its groups.
                    ComposeOutlines.endNodeGroups(composer, false, true, false, false)
                }
            }
        }
    }
}
