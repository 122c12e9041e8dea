package androidx.compose.runtime

/** The changed flags that a restarted composable passes on, as the Compose runtime computes them. */
fun updateChangedFlags(flags: Int): Int = p0.p_2.updateChangedFlags(flags)

/** Fails the composition: a node was emitted under an applier of another kind. */
fun invalidApplier(): Unit = p0.p_2.invalidApplier()
