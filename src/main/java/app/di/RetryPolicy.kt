package app.di

/** The type under which the app's module registers its watch-flow retry; it adds no members. */
interface RetryPolicy
