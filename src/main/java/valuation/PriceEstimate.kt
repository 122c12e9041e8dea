package valuation

import app.model.shared.MoneyDto
import app.dalvovel.NorbeNiaPriceSuggestionDto

/** The loaded price's suggestion, under the name the price screen's suggestion block takes it by. */
typealias PriceEstimate = NorbeNiaPriceSuggestionDto

/** The suggested price, as the block names it. */
val PriceEstimate.estimatedPrice: MoneyDto get() = suggestedPrice
