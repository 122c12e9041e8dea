/*
 * Holds reusable button contents as composable lambdas with a RowScope receiver, so each can be
 * passed as a button's content slot. Each lambda reads its label from Translations.current when it
 * is composed. The survey dialog uses PrimaryButton for its submit button and TextWithIcon for its
 * next-step button.
 */
package app.survey

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.Translations
import app.ui.components.Icon
import app.ui.icons.TrailingIcon
import app.theme2.SpacingLocal
import com.branerix.mobile.model.domain.globalSave

object SurveyButtons {

    val PrimaryButton: @Composable RowScope.() -> Unit = {
        Text(Translations.current.translate("catalog.experiment.survey.button.send"))
    }

    val SlimTextButton: @Composable RowScope.() -> Unit = {
        Text(Translations.current.translate("catalog.experiment.survey.button.skip"))
    }

    val TextWithIcon: @Composable RowScope.() -> Unit = {
        Row {
            // The end padding separates the label from the trailing icon, which gets an empty
            // content description.
            Text(Translations.current.globalSave(), Modifier.padding(end = SpacingLocal.current.medium))
            Icon(TrailingIcon, "")
        }
    }

    val PaddedPrimaryButton: @Composable RowScope.() -> Unit = {
        Text(
            Translations.current.translate("catalog.experiment.survey.button.send"),
            Modifier.padding(end = SpacingLocal.current.medium),
        )
    }
}
