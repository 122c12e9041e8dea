package node

/** The constructor of a layout node. */
typealias NodeConstructor = () -> Any?

/** The setter of a layout node's composite key hash. */
typealias KeyHashSetter = Function2<*, *, *>

/** The constructor and the setters of a layout node, under the names compiled code reads them by. */
object NodeUpdaters {
    @Suppress("UNCHECKED_CAST")
    @JvmField val nodeFactory: () -> Any? = W0.i_2.b as () -> Any?
    @JvmField val setMeasurePolicy: Function2<*, *, *> = W0.i_2.e
    @JvmField val setCompositionLocals: Function2<*, *, *> = W0.i_2.d
    @Suppress("UNCHECKED_CAST")
    @JvmField val setCompositeKeyHash: Any?.(Int) -> Unit = W0.i_2.f as Any?.(Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    @JvmField val Constructor: () -> Any? = W0.i_2.b as () -> Any?
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = W0.i_2.e
    @JvmField val SetLocals: Function2<*, *, *> = W0.i_2.d
    @JvmField val SetKeyHash: Function2<*, *, *> = W0.i_2.f
}
