package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dividers.AppHorizontalDivider

/** The app's horizontal divider line. */
@Composable
fun C24Divider(modifier: Modifier = Modifier) {
    AppHorizontalDivider(modifier = modifier)
}
