package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dividers.AppHorizontalDivider
import icons.ChevronRight
import theme.LocalDimens

/** The line between two rows of a list. */
@Composable
fun ListDivider(modifier: Modifier = Modifier) {
    AppHorizontalDivider(modifier = modifier)
}

/** A row that leads to another screen: its [title], then a chevron; a tap calls [onClick]. */
@Composable
fun NavigationRow(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = LocalDimens.current.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Icon(ChevronRight, contentDescription = null)
    }
}
