package android.support.v4.media.session

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Text in the given style. */
@Composable
fun q(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, style = style)
