/*
 * Composable that renders one small dialog or accordion element chosen by section index, all
 * driven by a single shared expanded flag. Most sections show a Cancel, No or OK text button whose
 * handler receives the flag and a fixed integer code. Sections 5 and 7 instead draw an expand
 * indicator from the flag's current value. They read the MutableState during composition, so they
 * recompose whenever the flag changes.
 */
package app.checkout.address

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filter.DelegateStateReset
import app.ui.components.DialogTextButton
import app.ui.components.AccordionComponents
import app.theme2.SpacingLocal
import datepicker.VisibilityToggleAction
import localization.LocalTranslations
import app.widgets.ExpandStateContent
import com.branerix.mobile.feature.normevio.show.details.ResetFlagLambda
import com.branerix.mobile.feature.mychrono.DelegateValueSetter
import com.branerix.mobile.model.domain.globalCancel
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonNo
import com.branerix.mobile.model.domain.globalOk

internal class ProfileSectionContent(
    private val expanded: MutableState<Boolean>,
    private val section: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Sections 0 to 3 differ only in the label and in the code passed to DelegateStateReset.
        when (section) {
            0 -> DialogTextButton(
                text = LocalTranslations.current.globalCancel,
                onClick = DelegateStateReset(expanded, 25)
            )

            1 -> DialogTextButton(
                text = LocalTranslations.current.commonCancel,
                onClick = DelegateStateReset(expanded, 26)
            )

            2 -> DialogTextButton(
                text = LocalTranslations.current.globalCancel,
                onClick = DelegateStateReset(expanded, 27)
            )

            3 -> DialogTextButton(
                text = LocalTranslations.current.commonNo,
                onClick = DelegateStateReset(expanded, 28)
            )

            // Section 4 passes the flag to VisibilityToggleAction instead of DelegateStateReset.
            4 -> DialogTextButton(
                text = LocalTranslations.current.globalCancel,
                onClick = VisibilityToggleAction(expanded, 14)
            )

            // Crossfade animates between the old and new values of expanded.value and renders
            // ExpandStateContent.icon for each one, so a change of the flag fades one icon into
            // the other.
            5 -> Crossfade(
                targetState = expanded.value,
                content = ExpandStateContent.icon
            )
            // remember keeps a single ResetFlagLambda across recompositions of this branch, so the
            // button keeps the same handler object. The other branches build a new handler on
            // every recomposition.
            6 -> DialogTextButton(
                text = LocalTranslations.current.commonNo,
                onClick = remember { ResetFlagLambda(expanded, 2) }
            )
            // The theme's medium spacing pads the icon at its end, and CenterStart centers it
            // vertically at the start of the box.
            7 -> Box(
                modifier = Modifier
                    .padding(end = SpacingLocal.current.medium),
                contentAlignment = Alignment.CenterStart
            ) {
                AccordionComponents.drawAccordionIcon(expanded.value)
            }

            // Sections 8 and 9 and the fallback all use DelegateValueSetter and differ only in
            // label and code.
            8 -> DialogTextButton(
                text = LocalTranslations.current.commonNo,
                onClick = DelegateValueSetter(expanded, 5)
            )
            // Any section value not listed here, including negative values and values above 9,
            // falls through to the OK button below.
            9 -> DialogTextButton(
                text = LocalTranslations.current.commonNo,
                onClick = DelegateValueSetter(expanded, 16)
            )

            else -> DialogTextButton(
                text = LocalTranslations.current.globalOk,
                onClick = DelegateValueSetter(expanded, 20)
            )
        }
    }
}
