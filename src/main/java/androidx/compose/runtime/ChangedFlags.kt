package androidx.compose.runtime

/** The changed flags that a restarted composable passes on, as the Compose runtime computes them. */
fun updateChangedFlags(flags: Int): Int = p0.p_2.Y(flags)
