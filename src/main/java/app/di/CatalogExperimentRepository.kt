package app.di

/** The search view model names the catalog experiment's repository CatalogExperimentRepository. */
typealias CatalogExperimentRepository = CatalogRepository
