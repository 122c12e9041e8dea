package app.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.domain.ToastContent as ToastContentModel

@Composable
fun ToastContent(toast: GlobalToast) {
    val dimens = Dimensions.local.current
    val translation = LocalWindowSize.extraSmall.current
    // Only Error toasts get ErrorIcon. Every other type shares DefaultIcon.
    val icon = when (toast.type) {
        ToastType.Error -> ErrorIcon
        else -> DefaultIcon
    }

    Row(
        modifier = Modifier
            .padding(dimens.large),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimens.medium
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description makes accessibility services skip the icon, so the text alone carries
        // the message.
        Icon(
            imageVector = icon,
            contentDescription = null
        )
        // Every branch weights its text with 1f, so it takes the row width left after the icon.
        when (val content = toast.content) {
            is ToastContentModel.TextContent ->
                Text(
                    text = content.text,
                    modifier = Modifier.weight(1f)
                )

            is ToastContentModel.HtmlContent ->
                HtmlText(
                    html = content.htmlText,
                    modifier = Modifier.weight(1f)
                )

            is ToastContentModel.ErrorContent ->
                if (content.error.fields.isNotEmpty()) {
                    // Each field error is rendered as its own HTML line, spaced by dimens.small.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(
                            space = dimens.small
                        )
                    ) {
                        content.error.fields.forEach { fieldError ->
                            HtmlText(html = fieldError.htmlText)
                        }
                    }
                } else {
                    // An error with no field entries still shows the generic unknown-error text,
                    // so the toast is never blank.
                    Text(
                        text = translation.globalUnknownError(),
                        modifier = Modifier.weight(1f)
                    )
                }
        }
    }
}
