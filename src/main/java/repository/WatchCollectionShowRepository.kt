package repository

/** The collection's show repository: its items, feedback and onboarding flags. */
typealias WatchCollectionShowRepository = app.di.OnboardingContract
