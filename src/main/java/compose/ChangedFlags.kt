package compose

/** The changed flags that a restarted composable passes on, as the Compose runtime computes them. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = p0.p_2.Y(flags)
}
