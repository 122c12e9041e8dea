package app.ui.sidesheet

/** Two floats packed into one long, as geometry offsets hold them: x in the high half, y in the low. */
object SideSheetDragHelper {
    private const val UNSPECIFIED: Long = 0x7FC00000_7FC00000L

    /** Packs [x] and [y] into one long. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The packed value of the offset at [x], [y]. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = packFloats(x, y)

    /** False for the unspecified offset, whose halves are both NaN. */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = packed != UNSPECIFIED
}
