package app.config

import com.branerix.mobile.model.api.response.TopModels
import com.branerix.mobile.model.api.shared.Price

/**
 * All four prices are EUR with a null third Price argument.
 */
object WatchFixtures {

    /**
     * The "\n" puts a line break inside the title; the other three titles are single-line.
     */
    val top1Watch = TopModels(
        price = Price(9999.00, "EUR", null),
        title = "GMT-Master II \n test",
        brand = "Rolex"
    )

    val top2Watch = TopModels(
        price = Price(250.00, "EUR", null),
        title = "G-SHOCK",
        brand = "Casio"
    )

    val top3Watch = TopModels(
        price = Price(1480.00, "EUR", null),
        title = "Tank Solo",
        brand = "Cartier"
    )

    val top4Watch = TopModels(
        price = Price(1050.00, "EUR", null),
        title = "Seamaster Aqua Terra",
        brand = "Omega"
    )
}
