package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons that go with texts: [expand] points down, and turns half a turn while its section is
 * expanded.
 */
object TextResources {
    val expand: ImageVector = Icons.Filled.KeyboardArrowDown
}
