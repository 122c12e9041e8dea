package painters

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.branerix.mobile.R

/** The picture of the watch-scanner start option: the camera. */
@Composable
fun watchScannerPainter(): Painter = painterResource(R.drawable.ic_camera_outlet)

/** The picture of the text-search start option: the magnifier. */
@Composable
fun textSearchPainter(): Painter = painterResource(R.drawable.ic_action_search)
