package Yc

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.createdAtStart

/** Whether the instance is made when Koin starts; once set, it stays set. */
var BeanDefinition<*>.h: Boolean
    get() = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean
    set(value) {
        if (value) createdAtStart()
    }
