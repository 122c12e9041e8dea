package app.model.shared

/**
 * A logged catalogue view; the constant's name is the event name sent to the server.
 */
enum class CatalogViewLogType {
    ShowSellerPhoneNumbers
}
