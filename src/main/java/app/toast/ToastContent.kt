/*
 * Lays out one toast as a padded row, with an icon chosen by the toast's type followed by a body
 * that takes the remaining width. The body depends on the content variant: plain text, a single
 * HTML string, or a list of error messages. An error with an empty list falls back to the
 * translated generic unknown-error text. Spacing comes from the local dimension set: large padding
 * around the row, medium between icon and body, and small between stacked error lines.
 */
package app.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal as Dimensions
import app.ui.compose6.HtmlText
import localization.LocalTranslations
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.domain.ToastContent as ToastContentModel

@Composable
fun ToastContent(toast: GlobalToast) {
    val dimens = Dimensions.local.current
    val translation = LocalTranslations.current
    // Only Error toasts get the warning icon. Every other type shares the info icon.
    val icon = when (toast.type) {
        ToastType.Error -> Icons.Filled.Warning
        else -> Icons.Filled.Info
    }

    Row(
        modifier = Modifier
            .padding(dimens.large),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimens.medium
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no content description, accessibility tools skip the icon and rely on the body
        // text.
        Icon(
            imageVector = icon,
            contentDescription = null
        )
        // Every branch gives its body weight 1f, so the body fills whatever width the icon and
        // spacing leave and long text wraps instead of pushing the icon out.
        when (val content = toast.content) {
            is ToastContentModel.TextContent ->
                Text(
                    text = content.text,
                    modifier = Modifier.weight(1f)
                )

            is ToastContentModel.HtmlContent ->
                HtmlText(
                    htmlText = content.htmlText,
                    modifier = Modifier.weight(1f)
                )

            is ToastContentModel.ErrorContent ->
                if (content.error.global.isNotEmpty()) {
                    // Each error message is rendered as its own HTML line, spaced by dimens.small.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(
                            space = dimens.small
                        )
                    ) {
                        // Messages are drawn in list order without their own weight, because the
                        // enclosing Column already carries it.
                        content.error.global.forEach { message ->
                            HtmlText(htmlText = message.htmlText)
                        }
                    }
                } else {
                    // An error with no messages still shows the generic unknown-error text,
                    // so the toast is never blank.
                    Text(
                        text = translation.globalUnknownError(),
                        modifier = Modifier.weight(1f)
                    )
                }
        }
    }
}
