/*
 * Holds reusable composable lambdas for labels, headings, dialog texts and placeholder icons.
 * Every text lambda looks up its translation from LocalTranslations only when it is composed, so
 * the text follows the current translations without the lambda being rebuilt. The form uses the
 * gender, phone and language entries; the rest are grouped here for use elsewhere.
 */
package app.checkout.address

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.LocalDimens
import formutils.FormUtils
import icons.FormIcons
import localization.LocalTranslations
import app.theme2.Dimens

object ChangePersonalDataLabelRenderer {

    /**
     * Passes an empty content description. It differs from iconWithSpacingContent only in having
     * no extra horizontal padding.
     */
    @JvmField val placeholderIconContent: @Composable () -> Unit = {
        FormUtils.renderPlaceholderIcon(
            icon = FormIcons.placeholder,
            contentDescription = ""
        )
    }

    /**
     * Takes its horizontal padding from LocalDimens directly, while the other entries get their
     * dimensions through Dimens.current().
     */
    val genderFieldContent: @Composable () -> Unit = {
        Text(
            text = LocalTranslations.current.translate("user.profile.gender"),
            modifier = Modifier.padding(
                horizontal = LocalDimens.current.spaceLarge
            )
        )
    }

    val phoneLabelContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("checkout.phone.label"))
    }

    val languageValueContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("global.language"))
    }

    /**
     * Same placeholder icon as above, padded horizontally by the extra-large spacing.
     */
    @JvmField val iconWithSpacingContent: @Composable () -> Unit = {
        FormUtils.renderPlaceholderIcon(
            icon = FormIcons.placeholder,
            contentDescription = "",
            horizontalPadding = Dimens.current().spaceExtraLarge
        )
    }

    /**
     * The logout entries and the entries below each render one translated string without
     * modifiers, so any layout has to come from the caller.
     */
    @JvmField val logoutContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("mychrono24.logout"))
    }

    @JvmField val askForLogoutContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("mychrono24.ask-for-logout"))
    }

    @JvmField val removeLinkHeadlineContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("user.social-login.profile.remove-link.headline"))
    }

    /**
     * The account-deletion texts are split into title, explanation, confirmation title and
     * confirmation message, so each can be placed in a different slot.
     */
    @JvmField val deleteConfirmTitleContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("deleteAccount.confirmTitle"))
    }

    @JvmField val deleteConfirmMessageContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("deleteAccount.confirmMessage"))
    }

    @JvmField val deleteTitleContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("deleteAccount.title"))
    }

    @JvmField val deleteExplanationContent: @Composable () -> Unit = {
        val translations = LocalTranslations.current
        Text(text = translations.translate("deleteAccount.explanation"))
    }
}
