package runtime

/** The value that a slot of the composition holds before anything is remembered in it (Composer.Empty). */
object EmptySlot {
    @JvmStatic
    val value: Any
        get() = androidx.compose.runtime.Composer.Empty
}
