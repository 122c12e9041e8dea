package X0

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalView

/** The Android composition locals. */
object T_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView
}

/** The density local. */
object i0_2 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}

/** The inspector information of a modifier that gives none. */
object q_2 {
    @JvmField
    val v: InspectorInfo.() -> Unit = NoInspectorInfo
}
