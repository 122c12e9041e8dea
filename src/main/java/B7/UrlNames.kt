package B7

/** The repository of the backend's web addresses, under the name its static helpers take it by. */
typealias l0_2 = app.di.UrlRepository
