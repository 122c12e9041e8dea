package com.branerix.mobile.feature.explore.categories

import categories.CategoriesUiAction

/** What the explore categories tab's modules ask of its view model (see [CategoriesTabViewModel.onUiAction]). */
typealias CategoriesTabUiAction = CategoriesUiAction
