/*
 * Draws one of three parts of an expandable mode-switch control, chosen by mode and all driven by
 * the expanded flag. Mode 0 adds side padding, mode 1 shows an icon turned half a turn when
 * expanded, and any other mode builds a row with the mode switcher and a translated label. Each
 * branch skips its content when the caller's flags report no change and the composer can skip.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.branerix.mobile.model.domain.commonAddWatch
import design.SearchableTextContent
import helpers.ComposeNodeHelpers
import icons.LocalButtonTextStyle
import localization.LocalTranslations
import modeswitch.ModeSwitcher
import modeswitch.ModeSwitcherStyle
import screen.ScreenComponents
import theme.LocalDimensions

internal class ModeSwitchLambda(private val mode: Int, private val expanded: Boolean): Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		val modifier = Modifier
		when (mode) {
			0 -> {
				// Skipping needs both the masked flags to equal 2 and composer.skipping; in any
				// other case the branch is drawn again.
				if ((changed and 0xb) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					AccordionComponents.SidePadding(48, composer, expanded)
				}
			}

			1 -> {
				if ((changed and 0xb) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The rotation passed with the modifier is 180 degrees when expanded and 0
					// when collapsed.
					SearchableTextContent(
						LocalButtonTextStyle.value as ImageVector,
						null,
						android.support.v4.media.session.a_2.l0(modifier, if (expanded) 180.0f else 0.0f),
						0L,
						0.0f,
						composer,
						48,
						24
					)
				}
			}

			else -> {
				if ((changed and 0xb) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Row of the mode switcher and its label, spaced by the theme spacing
					val dimensions = LocalDimensions
					// The theme spacing is read here for the gaps between children and again below
					// for the label's padding.
					val horizontalArrangement = Arrangement.spacedBy(composer.consume(dimensions).spacing)
					val verticalAlignment = Alignment.Top
					// The groups opened here and the node started below are closed by endRowNode,
					// so adding or removing a step must keep them matched.
					composer.startReplaceableGroup(693286680)
					val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
					composer.startReplaceableGroup(-1323940314)
					val compositeKeyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val factory = ComposeUiNode.Constructor
					val skippableUpdate = modifierMaterializerOf(modifier)
					if (composer.applier !is Applier<*>) {
						invalidApplier()
					}
					composer.startReusableNode()
					// A new layout node is created on first composition, and the existing one is
					// reused on recomposition.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
					// The key hash is written only on insert or when it differs from the
					// remembered value.
					if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
						ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
					}
					ComposeNodeHelpers.materializeContent(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
					// Children are placed left to right, so the switcher comes before the label.
					ModeSwitcher(expanded, ModeSwitcherStyle, composer, 48)
					val label = composer.consume(LocalTranslations).commonAddWatch
					// Weight 1 lets the label take the width left over after the switcher and the
					// spacing.
					require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
					android.support.v4.media.session.a_2.q(
						label,
						ScreenComponents.withExpandedState(
							androidx.compose.foundation.layout.a_2.padding(
								LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
								composer.consume(dimensions).spacing
							),
							expanded
						),
						0L, 0L, null, null, null, 0L,
						null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
					)
					ComposeNodeHelpers.endRowNode(composer, false, true, false, false)
				}
			}
		}
	}
}
