package Zc

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
