package app.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal
import infoactions.InfoAction

/** Where an entry of the info view leads: the info controller's action for it. */
typealias InfoDestination = InfoAction

/** One entry of the info view: its [text]; a tap hands [destination] to [onItemClick]. */
@Composable
fun InfoViewItem(text: String, destination: InfoDestination, onItemClick: (InfoDestination) -> Unit) {
    Text(
        text,
        Modifier
            .fillMaxWidth()
            .clickable { onItemClick(destination) }
            .padding(horizontal = SpacingLocal.current.medium, vertical = SpacingLocal.current.small),
    )
}
