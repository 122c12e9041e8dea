/*
 * Login event that carries the URI of a hard block, handed to onHardBlock.
 */
package app.compose.cache

import android.net.Uri

data class HardBlock(
    val hardBlockUri: Uri,
) : LoginEvent
