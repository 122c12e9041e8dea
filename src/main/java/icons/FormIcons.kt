package icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The form fields' icons. */
object FormIcons {
    /** An icon-sized empty picture that keeps a form field's icon place. */
    val placeholder: ImageVector by lazy {
        ImageVector.Builder(name = "FormPlaceholder", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).build()
    }
}
