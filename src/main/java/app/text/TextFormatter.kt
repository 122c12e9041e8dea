package app.text

object TextFormatter {
    /** The builder's text followed by the value and the suffix, e.g. "Watch(itemId=" + 7 + ")". */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
