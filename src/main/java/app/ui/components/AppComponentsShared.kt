package app.ui.components

import androidx.compose.ui.unit.dp

// The dropdown menu's vertical margin, which DropdownMenuPositionProvider keeps between the menu and the window's
// edges (moved out of AppComponents.kt, line unchanged).

val MenuVerticalMargin = 48.dp
