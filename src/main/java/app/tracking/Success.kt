/*
 * Holds the loaded explore data as the success case of CategoryNode, one list per section plus an
 * optional teaser.
 */
package app.tracking

import app.model.shared.ExploreTeaser
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.api.shared.Todo
import com.branerix.mobile.model.api.shared.Watch

/**
 * Being internal, it can only be built or matched inside this module, and teaser is its only
 * nullable field.
 */
internal data class Success(
        val modules: List<DiscoverModule>,
        val topModels: List<TopModel>,
        val topBrands: List<TopBrand>,
        val todos: List<Todo>,
        val lastViewedWatches: List<Watch>,
        val teaser: ExploreTeaser?,
        val visitorCategories: List<VisitorCategory>
    ) : CategoryNode()
