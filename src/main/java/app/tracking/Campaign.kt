/*
 * Navigation destination carrying a URL together with an action string.
 */
package app.tracking

data class Campaign(
    val url: String,
    val action: String,
) : NavDestination
