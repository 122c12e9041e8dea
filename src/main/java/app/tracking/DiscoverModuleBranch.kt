package app.tracking

import com.branerix.mobile.model.api.response.DiscoverModule

/**
 * The branch of the categories list's item content that draws this module. Branch 1 (an empty
 * container) and branch 7 (the watch finder headline) belong to no module of this version.
 */
internal val DiscoverModule.itemBranch: Int
    get() = when (this) {
        DiscoverModule.Todos -> 0
        DiscoverModule.TopModels -> 2
        DiscoverModule.TopBrands -> 3
        DiscoverModule.LastViewed -> 4
        DiscoverModule.SecurityModules -> 5
        DiscoverModule.Benefits -> 6
        DiscoverModule.Unknown -> 8
        DiscoverModule.VisitorCategories -> 9
        DiscoverModule.Teaser -> 10
    }
