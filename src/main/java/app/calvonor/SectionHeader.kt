package app.calvonor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.ui.placeholder.loadingPlaceholder

/**
 * The headline of a section, with an optional link on the right (such as "all models"). While
 * [loading], the title is covered by a placeholder and the link does nothing.
 */
@Composable
fun SectionHeader(
    title: String,
    rightLabel: String? = null,
    onRightClick: (() -> Unit)? = null,
    loading: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimens.current.contentPadding, vertical = LocalDimens.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = LocalTypography.current.h4,
            modifier = Modifier.weight(1f).loadingPlaceholder(loading),
        )
        if (rightLabel != null && onRightClick != null) {
            TextButton(onClick = onRightClick, enabled = !loading) {
                Text(text = rightLabel, style = LocalTypography.current.smBold)
            }
        }
    }
}
