package Yc

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.createdAtStart
import kotlin.reflect.KClass

/** The other types the definition is bound to. */
var BeanDefinition<*>.f: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        secondaryTypes = value
    }

/** Whether the instance is made when Koin starts; once set, it stays set. */
var BeanDefinition<*>.h: Boolean
    get() = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean
    set(value) {
        if (value) createdAtStart()
    }
