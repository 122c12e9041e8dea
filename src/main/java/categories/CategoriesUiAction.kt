package categories

/** What the explore categories tab asks of its view model: closing the to-do box, a reload, or a carousel swipe to track. */
sealed interface CategoriesUiAction

data object CloseTodoBoxAction : CategoriesUiAction

data object ReloadAction : CategoriesUiAction

data object FactsSwipeAction : CategoriesUiAction

data object LastViewedSwipeAction : CategoriesUiAction

data object SecurityCarouselSwipeAction : CategoriesUiAction

data object TodoSwipeAction : CategoriesUiAction

data object TopBrandsSwipeAction : CategoriesUiAction

data object TopModelsSwipeAction : CategoriesUiAction
