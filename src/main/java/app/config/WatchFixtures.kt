/*
 * Defines four fixed top-model entries, each with a manufacturer, a localized name and a minimum
 * price in EUR, with null as the third Price argument.
 */
package app.config

import com.branerix.mobile.model.api.response.TopModels
import com.branerix.mobile.model.api.shared.Price

object WatchFixtures {

    /**
     * Unlike the other three entries, localizedName contains a newline.
     */
    val top1Watch = TopModels(
        minPrice = Price(9999.00, "EUR", null),
        localizedName = "GMT-Master II \n test",
        manufacturerName = "Rolex"
    )

    val top2Watch = TopModels(
        minPrice = Price(250.00, "EUR", null),
        localizedName = "G-SHOCK",
        manufacturerName = "Casio"
    )

    val top3Watch = TopModels(
        minPrice = Price(1480.00, "EUR", null),
        localizedName = "Tank Solo",
        manufacturerName = "Cartier"
    )

    val top4Watch = TopModels(
        minPrice = Price(1050.00, "EUR", null),
        localizedName = "Seamaster Aqua Terra",
        manufacturerName = "Omega"
    )
}
