package enums

typealias EnumEntries = kotlin.enums.EnumEntries<*>
typealias EnumEntriesList = kotlin.enums.EnumEntries<*>
