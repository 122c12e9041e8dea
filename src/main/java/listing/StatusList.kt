package listing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors

/** The status lines of an offer, one text each, in the order given. */
@Composable
fun StatusList(status: List<String>, modifier: Modifier) {
    Column(modifier) {
        status.forEach { line -> Text(line, color = LocalColors.current.textSecondary) }
    }
}
