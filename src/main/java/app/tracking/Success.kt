package app.tracking

import app.model.shared.ExploreTeaser

/**
 * UI state for a successful load. The teaser is the only nullable field.
 */
data class Success(
        val modules: List<ModuleContainer>,
        val topModels: List<TopModelWatch>,
        val topBrands: List<TopBrand>,
        val todos: List<Todo>,
        val lastViewedWatches: List<Watch>,
        val teaser: ExploreTeaser?,
        val visitorCategories: List<VisitorCategory>
    ) : CategoryNode()
