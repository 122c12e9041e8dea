package Yc

typealias b_2<T> = org.koin.core.definition.BeanDefinition<T>
typealias d_2 = org.koin.core.definition.Kind
typealias e_2<R> = org.koin.core.definition.KoinDefinition<R>
