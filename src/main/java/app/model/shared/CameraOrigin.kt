package app.model.shared

/**
 * Where the watch scanner's camera was opened from: adding a watch to the collection, selling a
 * watch, or looking for a watch to buy.
 */
enum class CameraOrigin {
    NormeVio,
    SellingWatch,
    BuyingWatch,
}
