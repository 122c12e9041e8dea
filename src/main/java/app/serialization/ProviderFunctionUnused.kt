// Cases of ProviderFunction that nothing in the code constructs; kept out of the build.
package app.serialization

import app.callbacks3.NormeVioCategory
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController
import serial.KSerializer

/**
 * Holds one captured value and a kind, and invoke casts both the captured value and the argument
 * according to that kind.
 */
private class ProviderFunctionUnused(private val captured: Any, val kind: Int) {
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as List<KSerializer<KSerializer<*>>>
                val captured = captured as KSerializer<KSerializer<*>>
                return captured
            }
            // Passes the boolean argument, with the captured controller, to the controller's
            // permission-result handler.
            1 -> {
                val settled = p1 as Boolean
                return SearchTaskModificationController.onPermissionResult(captured as SearchTaskModificationController, settled)
            }
            // Reads the captured category's flag from the map, and a category missing from the map
            // counts as false.
            4 -> {
                val it = p1 as Map<NormeVioCategory, Boolean>
                val captured = captured as NormeVioCategory
                return it[captured] ?: false
            }
        }
        // Kinds 2 and 3, and any other value not matched above, end here.
        throw IllegalStateException("Unknown kind: $kind")
    }
}
