package Vb

typealias e_2<K, V> = kotlinx.collections.immutable.PersistentMap<K, V>
