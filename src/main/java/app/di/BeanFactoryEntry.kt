package app.di

import org.koin.core.instance.SingleInstanceFactory

/**
 * The factory that makes the one instance of a singleton definition.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> BeanFactoryEntry(definition: BeanDefinition<T>, flags: Int): SingleInstanceFactory<T> =
    SingleInstanceFactory(definition)
