package B0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier. */
object j_2 {
    @JvmField
    val c: Modifier = Modifier
}

/** The alignments. */
object a_2 {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.TopCenter
    @JvmField val e: Alignment = Alignment.TopEnd
    @JvmField val v: Alignment = Alignment.Center
    @JvmField val w: Alignment = Alignment.BottomStart
    @JvmField val m0: Alignment.Vertical = Alignment.Top
    @JvmField val n0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o0: Alignment.Vertical = Alignment.Bottom
    @JvmField val p0: Alignment.Horizontal = Alignment.Start
    @JvmField val q0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val r0: Alignment.Horizontal = Alignment.End
}
