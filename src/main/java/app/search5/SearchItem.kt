package app.search5

/** An entry of the search results list, under the name the list's key and content-type lambdas give it. */
typealias SearchItem = ItemKey
