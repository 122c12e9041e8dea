package app.di

/** The AppsFlyer service under the repository name that the search screens take it by. */
typealias AppsFlyerRepository = app.services.AppsFlyerService
