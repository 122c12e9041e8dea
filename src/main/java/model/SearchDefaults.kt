package model

import com.branerix.mobile.model.api.shared.SearchParameters

/** The parameters that every search starts from; a query's own values are added to them. */
object SearchDefaults {
    val parameters: SearchParameters get() = defaultSearchParameters
}
