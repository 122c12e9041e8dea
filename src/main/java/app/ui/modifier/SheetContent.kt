package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The content of a bottom sheet: the sheet's full width. */
fun Modifier.sheetContent(): Modifier = fillMaxWidth()
