package app.di

/** The type under which the app's module registers its preference store; it adds no members. */
interface DependencyModule
