/*
 * Koin's BeanDefinition, re-exported under the app's own package name.
 */
package app.di

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
