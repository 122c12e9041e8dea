package app.messenger.contracts

import com.branerix.mobile.model.api.response.NormeVioCategory

data class CategoryOverview(
    val category: NormeVioCategory,
    val hasEnoughDataToShowPricePerformance: Boolean,
) : MessengerContract {

    /**
     * Prints as Data, so logs cannot tell it from NormeVioState.
     */
    override fun toString(): String =
        "Data(category=$category, hasEnoughDataToShowPricePerformance=$hasEnoughDataToShowPricePerformance)"
}
