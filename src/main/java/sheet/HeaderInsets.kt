package sheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space that the sheet keeps above its header when it is partially expanded. */
val headerTopInset: Dp = 0.dp

/** Space that the sheet keeps below its header when it is partially expanded. */
val headerBottomInset: Dp = 0.dp
