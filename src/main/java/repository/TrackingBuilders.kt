package repository

/** The builders of tracked screen views and events, under the names this package's callers use. */
typealias ScreenViewBuilder = app.di.ScreenEventBuilder
typealias EventBuilder = app.di.NavigationEvent
