/*
 * Holds a list of eight TopModel entries, built once on first access to the object: four base
 * models followed by a copy of each.
 */
package app.config

import app.model.shared.ColorTheme
import com.branerix.mobile.model.api.response.TopModel

object TopModelList {
    val topModels: List<TopModel>

    init {
        val deVille = TopModel(62, "https://cdn2.examplewatches.example/images/topmodels/62-odsx1c7oobxkzr00n3w4dw3c-Original.png", "De Ville", "", "Omega", ColorTheme.searchParameters)
        val pilot = TopModel(91, "https://cdn2.examplewatches.example/images/topmodels/62-odsx1c7oobxkzr00n3w4dw3c-Original.png", "Pilot", "", "IWC", ColorTheme.searchParameters)
        val explorer = TopModel(51, "https://cdn2.examplewatches.example/images/topmodels/62-odsx1c7oobxkzr00n3w4dw3c-Original.png", "Explorer II", "", "Rolex", ColorTheme.searchParameters)
        val navitimer = TopModel(9, "https://cdn2.examplewatches.example/images/topmodels/62-odsx1c7oobxkzr00n3w4dw3c-Original.png", "Navitimer", "", "Breitling", ColorTheme.searchParameters)
        // copy(999N) replaces only the first constructor value, so for example 62 becomes 9991
        // while the names, brand and theme stay the same. All eight first values are distinct.
        topModels = listOf(
            deVille, pilot, explorer, navitimer,
            deVille.copy(9991), pilot.copy(9992), explorer.copy(9993), navitimer.copy(9994),
        )
    }
}
