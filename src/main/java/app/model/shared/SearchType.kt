package app.model.shared

/**
 * What a search looks for, as classified from its watch type code and accessory type.
 */
enum class SearchType {
    Watch,
    Bracelet,
    Accessory,
    Unspecified,
}
