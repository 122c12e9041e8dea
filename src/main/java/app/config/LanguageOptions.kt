/*
 * A fixed list of four language names, written in German, for display.
 */
package app.config

val LanguageOptions = listOf(
    "Deutsch",
    "Englisch",
    "Altgriechisch",
    "Esperanto"
)
