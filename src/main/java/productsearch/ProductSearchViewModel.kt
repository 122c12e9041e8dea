package productsearch

/** The product search view model made from the search tracker, the product search repository and the texts. */
typealias ProductSearchViewModel = app.search.CustomWatchViewModel
