/*
 * Builds the content lambda for one row of a lazy list of discover modules: given an index, which
 * must lie within items, it reads that module's itemBranch number and draws the matching section,
 * or nothing for branch 8 and unknown numbers. Data-backed sections take their list or teaser from
 * state.asLeaf() and skip drawing when it is null or empty. Branches 2, 3, 4 and 9 draw a preview
 * placeholder while loading. Taps that open screens pass a NavDestination to onFavouriteClick,
 * whereas swipes and some clicks pass a CategoriesTabUiAction to onNavAction.
 */
package app.tracking

import account.ui.TaskDispatcher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.browser.di.WatchListContent
import app.browser.di.WatchListPreview
import app.catalog.watchhint.TodoSheet
import app.chrono.ui.HeadlineWithButton
import app.explore.BenefitsSection
import app.explore.BrandsListPreview
import app.explore.CategoriesPreview
import app.explore.CategoryList
import app.explore.SecuritySection
import app.explore.TopBrandsSection
import app.explore.TopModelsPage
import app.explore.TopModelsPreview
import app.widgets.FullScreenContainer
import categories.CloseTodoBoxAction
import categories.FactsSwipeAction
import categories.LastViewedSwipeAction
import categories.ManufacturersDestination
import categories.SecurityCarouselSwipeAction
import categories.TodoSwipeAction
import categories.TopBrandsSwipeAction
import categories.TopModelsSwipeAction
import categories.WatchFinderDestination
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.api.shared.Watch
import lorsanex.ui.WatchTeaserItem

// Item content of the categories list; each module picks its branch through itemBranch.
internal fun CategoriesLazyItem(
    items: List<DiscoverModule>,
    isLoading: Boolean,
    state: CategoryNode,
    onNavAction: (CategoriesTabUiAction) -> Unit,
    onFavouriteClick: (NavDestination) -> Unit,
    showFavourites: Boolean,
    favourites: Set<Watch>,
    onLastViewedFavourite: (Watch) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    when (items[index].itemBranch) {
        0 -> {
            val todos = state.asLeaf()?.todos.takeUnless { it.isNullOrEmpty() }

            if (todos != null) {
                // Each handler is remembered with the callback it wraps as key, so the child gets
                // the same lambda instance across recompositions, rebuilt only when that callback
                // changes.
                val onWatchClicked = remember(onFavouriteClick) {
                    { url: String -> onFavouriteClick(Checkout(url)) }
                }
                val onTodoClicked = remember(onNavAction) {
                    { onNavAction(TodoSwipeAction) }
                }
                val onCloseClicked = remember(onNavAction) {
                    { onNavAction(CloseTodoBoxAction) }
                }
                TodoSheet(
                    todos = todos,
                    onSwipe = onTodoClicked,
                    onCloseClick = onCloseClicked,
                    onActionClick = onWatchClicked,
                )
            }
        }

        // While loading this module shows nothing.
        1 -> {
            if (!isLoading) {
                FullScreenContainer()
            }
        }

        // While loading the placeholder preview shows, whatever the state holds; leaf data is read
        // only once loaded.
        2 -> {
            if (isLoading) {
                TopModelsPreview()
            } else {
                // When loading has finished but the state is not a leaf or the list is empty, this
                // item renders nothing, leaving no preview behind.
                val topModels = state.asLeaf()?.topModels.takeUnless { it.isNullOrEmpty() }

                if (topModels != null) {
                    val onFavouriteRating = remember(onFavouriteClick) {
                        { onFavouriteClick(TopModelsKey.instance) }
                    }
                    val onTopModelClicked = remember(onFavouriteClick) {
                        { model: TopModel ->
                            onFavouriteClick(SearchModel(model))
                        }
                    }
                    // A swipe goes to the view model as a UI action, while the taps open the full
                    // top models list or one model's search.
                    val onTopModelClick = remember(onNavAction) {
                        { onNavAction(TopModelsSwipeAction) }
                    }
                    TopModelsPage(
                        topModels = topModels,
                        onTopModelsSwipe = onTopModelClick,
                        onAllModelsClick = onFavouriteRating,
                        onModelClick = onTopModelClicked,
                    )
                }
            }
        }

        // Same pattern as the top models branch: preview while loading, then the section only for
        // a non-empty topBrands list; all-brands opens ManufacturersDestination, a brand opens
        // SearchBrand and a swipe sends TopBrandsSwipeAction.
        3 -> {
            if (isLoading) {
                BrandsListPreview(0, currentComposer)
            } else {
                val topBrands = state.asLeaf()?.topBrands.takeUnless { it.isNullOrEmpty() }

                if (topBrands != null) {
                    val onFavouriteRating = remember(onFavouriteClick) {
                        { onFavouriteClick(ManufacturersDestination) }
                    }
                    val onTopModelClicked = remember(onFavouriteClick) {
                        { brand: TopBrand ->
                            onFavouriteClick(SearchBrand(brand))
                        }
                    }
                    val onTopModelClick = remember(onNavAction) {
                        { onNavAction(TopBrandsSwipeAction) }
                    }
                    TopBrandsSection(
                        topBrands = topBrands,
                        onTopBrandsSwipe = onTopModelClick,
                        onAllBrandsClick = onFavouriteRating,
                        onBrandClick = onTopModelClicked,
                        changed = 0,
                        composer = currentComposer,
                    )
                }
            }
        }

        4 -> {
            if (isLoading) {
                WatchListPreview()
            } else {
                // An empty or missing list hides the whole section.
                val lastViewedWatches = state.asLeaf()?.lastViewedWatches.takeUnless { it.isNullOrEmpty() }

                if (lastViewedWatches != null) {
                    // A row tap opens the watch, while the favourite toggle uses
                    // onLastViewedFavourite unchanged.
                    val onFavoritesClick = remember(onFavouriteClick) {
                        { watch: Watch -> onFavouriteClick(LastViewedWatch(watch)) }
                    }
                    // Swipes on the list are reported to the view model as LastViewedSwipeAction.
                    val onLastViewedFavourites = remember(onNavAction) {
                        { onNavAction(LastViewedSwipeAction) }
                    }
                    // showFavourites and favourites pass straight through; this function does not
                    // filter the watches against the favourites set.
                    WatchListContent(
                        showFavourites = showFavourites,
                        watches = lastViewedWatches,
                        favourites = favourites,
                        onItemClick = onFavoritesClick,
                        onFavouriteClick = onLastViewedFavourite,
                        onSwipe = onLastViewedFavourites,
                    )
                }
            }
        }

        // Sections 5 and 6 read nothing from state; once loading ends they render, and their click
        // sends SecurityCarouselSwipeAction or FactsSwipeAction to the view model.
        5 -> {
            if (!isLoading) {
                val onClick = remember(onNavAction) {
                    { onNavAction(SecurityCarouselSwipeAction) }
                }
                SecuritySection(onClick)
            }
        }

        6 -> {
            if (!isLoading) {
                val onClick = remember(onNavAction) {
                    { onNavAction(FactsSwipeAction) }
                }
                BenefitsSection(onClick)
            }
        }

        7 -> {
            if (!isLoading) {
                // Unlike the two branches above, this click opens a destination through
                // onFavouriteClick instead of sending a UI action.
                val onClick = remember(onFavouriteClick) {
                    { onFavouriteClick(WatchFinderDestination) }
                }
                HeadlineWithButton(onClick, currentComposer, 0)
            }
        }

        // This module renders nothing, loading or not.
        8 -> { }

        // Visitor categories show a preview while loading; afterwards each category tap searches
        // with that category's searchParameters wrapped in SearchVisitorCategory, and an empty
        // list hides the section.
        9 -> {
            if (isLoading) {
                CategoriesPreview()
            } else {
                val categories = state.asLeaf()?.visitorCategories.takeUnless { it.isNullOrEmpty() }

                if (categories != null) {
                    val onCategoryClicked = remember(onFavouriteClick) {
                        { category: VisitorCategory ->
                            onFavouriteClick(SearchVisitorCategory(category.searchParameters))
                        }
                    }
                    CategoryList(categories = categories, onCategoryClick = onCategoryClicked)
                }
            }
        }

        // Shown whether or not it is loading; only a null teaser is skipped, since there
        // is no emptiness check here.
        10 -> {
            val teaser = state.asLeaf()?.teaser

            // The click handler comes from TaskDispatcher, built from onFavouriteClick, a fixed
            // number and the teaser; unlike the other handlers it is not wrapped in remember, so
            // the call runs again on every recomposition of this item.
            if (teaser != null) {
                WatchTeaserItem(
                    teaser = teaser,
                    onClick = TaskDispatcher(onFavouriteClick, 9, teaser),
                )
            }
        }

        else -> { }
    }
}
