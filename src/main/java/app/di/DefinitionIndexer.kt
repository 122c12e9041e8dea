@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object DefinitionIndexer {
    /**
     * Makes the singleton factory of definition and registers it in module under its primary type.
     */
    fun <T> indexSingleton(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
