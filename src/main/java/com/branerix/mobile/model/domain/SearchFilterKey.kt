package com.branerix.mobile.model.domain

/**
 * A search parameter; name is the key it is sent under.
 */
sealed class SearchFilterKey(val name: String) {

    /**
     * A parameter that takes a list of values.
     */
    sealed class ListFilterKey(name: String) : SearchFilterKey(name)

    data object QueryKey : SearchFilterKey("query")

    data object SortOrderKey : SearchFilterKey("sortorder")

    data object ShowPageKey : SearchFilterKey("showpage")

    data object PageSizeKey : SearchFilterKey("pageSize")

    data object PriceFromKey : SearchFilterKey("priceFrom")

    data object PriceToKey : SearchFilterKey("priceTo")

    data object CurrencyKey : SearchFilterKey("currency")

    data object MerchantIdKey : SearchFilterKey("merchantId")

    data object SearchTaskIdKey : SearchFilterKey("searchTaskId")

    data object ManufacturerIdsKey : ListFilterKey("manufacturerIds")

    data object ModelsKey : ListFilterKey("models")

    data object WatchTypesKey : ListFilterKey("watchTypes")

    data object AccessoryTypesKey : ListFilterKey("accessoryTypes")

    data object MovementTypesKey : ListFilterKey("movementTypes")

    data object FunctionsKey : ListFilterKey("functions")

    data object OtherAttributesKey : ListFilterKey("otherAttributes")

    data object ReferenceNumberKey : ListFilterKey("referenceNumber")

    data object UsedOrNewKey : ListFilterKey("usedOrNew")

    data object MaxAgeInDaysKey : SearchFilterKey("maxAgeInDays")

    data object StylesKey : ListFilterKey("styles")

    data object WatchCategoriesKey : ListFilterKey("watchCategories")

    data object PolePositionsKey : ListFilterKey("polePositions")

    /**
     * The description that the server gives a search, sent back with its further pages; a new
     * search drops it (the query text stays under [QueryKey]).
     */
    data object ValueKey : SearchFilterKey("description")

    companion object {
        /** The currency that prices are given in: the currency key under the name the paging code writes it by. */
        val CurrencyIdKey: SearchFilterKey get() = CurrencyKey
    }
}
