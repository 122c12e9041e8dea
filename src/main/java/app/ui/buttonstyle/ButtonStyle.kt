package app.ui.buttonstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

/** How a button looks: its colours and the padding around its content. */
class ButtonStyle(val colors: ButtonColors, val contentPadding: PaddingValues)

/** The style of a button that shows only its text, without a container. */
@Composable
fun textButtonStyle(): ButtonStyle =
    ButtonStyle(ButtonDefaults.textButtonColors(), ButtonDefaults.TextButtonContentPadding)
