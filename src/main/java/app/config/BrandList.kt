/*
 * Holds a fixed list of TopBrand entries, built once when the object is first accessed, from four
 * brand instances that all share the same ColorTheme search parameters.
 */
package app.config

import app.model.shared.ColorTheme
import com.branerix.mobile.model.api.response.TopBrand

object BrandList {
    val brands: List<TopBrand>

    init {
        val omega = TopBrand(187, "", "Omega", ColorTheme.searchParameters)
        val iwc = TopBrand(124, "", "IWC", ColorTheme.searchParameters)
        val rolex = TopBrand(221, "", "Rolex", ColorTheme.searchParameters)
        val jaegerLeCoultre = TopBrand(38, "", "Jaeger-LeCoultre", ColorTheme.searchParameters)
        TopBrand(32, "", "Breitling", ColorTheme.searchParameters)
        // Twelve entries made of the same four instances in the same order, three times over, so
        // identical objects recur at every fourth position.
        brands = listOf(
            omega, iwc, rolex, jaegerLeCoultre,
            omega, iwc, rolex, jaegerLeCoultre,
            omega, iwc, rolex, jaegerLeCoultre,
        )
    }
}
