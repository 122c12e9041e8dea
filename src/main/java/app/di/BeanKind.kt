package app.di

/**
 * Koin's definition Kind (singleton, factory or scoped), under an app-package name.
 */
typealias BeanKind = org.koin.core.definition.Kind
