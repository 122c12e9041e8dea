package app.brush

/**
 * The result type is Any, so callers must cast according to kind.
 */
class StyleSupplier(private val style: TextForegroundStyle, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Variant 0 yields the alpha, any other the style itself
        return when (kind) {
            0 -> style.alpha
            else -> style
        }
    }
}
