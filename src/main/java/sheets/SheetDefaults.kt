package sheets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** The defaults of the app's bottom sheets. */
object SheetDefaults {
    /** The insets that a sheet's content keeps clear of: the system bars. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun windowInsets(): WindowInsets = BottomSheetDefaults.windowInsets
}
