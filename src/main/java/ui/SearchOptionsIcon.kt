package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.LocalThemeContentColor

/** The icon of a saved search's options. */
@Composable
fun SearchOptionsIcon() {
    Icon(Icons.Filled.MoreVert, contentDescription = null, tint = LocalThemeContentColor.current)
}
