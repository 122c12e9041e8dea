package com.branerix.mobile.feature.explore.categories

import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.api.shared.Watch

/** What the explore categories tab's modules report when the user taps them. */
sealed interface CategoriesTabUiAction {
    /** A watch whose parent model is to be searched. */
    data class SearchParentWatch(val watch: Watch) : CategoriesTabUiAction

    /** The rating prompt of a module was tapped. */
    class SetMyRating : CategoriesTabUiAction

    data class OnSelectTopModel(val model: TopModel) : CategoriesTabUiAction

    data class OnSelectTopBrand(val brand: TopBrand) : CategoriesTabUiAction

    /** The favourite toggle of a watch was tapped. */
    data class OnFavoritesClick(val watch: Watch) : CategoriesTabUiAction

    /** The button of a module's headline was tapped. */
    class OnHeadlineButtonClicked : CategoriesTabUiAction

    data class OnSelectCategory(val category: VisitorCategory) : CategoriesTabUiAction
}
