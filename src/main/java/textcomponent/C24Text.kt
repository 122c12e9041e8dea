package textcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose6.HtmlText
import uitext.UiText

/** [text], its markup drawn. */
@Composable
fun C24Text(text: UiText, modifier: Modifier = Modifier) = HtmlText(text, modifier)
