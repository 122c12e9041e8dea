package painters

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.branerix.mobile.R

/** The icons of the options offered after a scan. */
object Painters {
    /** Scan again: the camera. */
    @Composable
    fun scanAgain(): Painter = painterResource(R.drawable.ic_camera_outlet)

    /** Enter the data by hand: the search. */
    @Composable
    fun dataInput(): Painter = painterResource(R.drawable.ic_action_search)
}
