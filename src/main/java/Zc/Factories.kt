package Zc

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

/** The singleton factory of definition; flags only selects this overload. */
@Suppress("UNUSED_PARAMETER")
fun <T> d_2(definition: BeanDefinition<T>, flags: Int): SingleInstanceFactory<T> = SingleInstanceFactory(definition)
