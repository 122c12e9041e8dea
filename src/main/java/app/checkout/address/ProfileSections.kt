/*
 * Holds composable lambdas for the profile form: the gender label, the confirm button label and
 * the authentication code tooltip. All three read their text from LocalTranslations.current. The
 * tooltip's OK button closes the tooltip by calling animateToDismiss from its InfoButtonScope
 * receiver.
 */
package app.checkout.address

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.compose6.HtmlTextWithButton
import app.model.shared.HtmlText
import app.ui.tooltip.InfoButtonScope
import localization.LocalTranslations
import com.branerix.mobile.model.domain.Gender
import com.branerix.mobile.model.domain.okLabel

internal object ProfileSections {
    /**
     * Gives an empty string when the gender is null or has no translation.
     */
    val genderText: @Composable (Gender?) -> String = { gender ->
        gender?.translation?.invoke(LocalTranslations.current) ?: ""
    }

    /**
     * Ignores its list argument, so the label is the same for every input.
     */
    val confirmButtonText: @Composable (List<*>) -> Unit = {
        Text(text = LocalTranslations.current.translate("global.button.confirm"))
    }

    val authenticationCodeTooltip: @Composable InfoButtonScope.() -> Unit = {
        HtmlTextWithButton(
            htmlText = HtmlText(LocalTranslations.current.translate("user.data.content.account-authentication-code.tooltip")),
            ctaText = LocalTranslations.current.okLabel(),
            onClick = { animateToDismiss() },
        )
    }
}
