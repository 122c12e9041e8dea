package node

/** The constructor and the setters of a layout node (ComposeUiNode's companion). */
object ComposeUiNodeCompanion {
    @JvmField val constructor: Function0<*> = W0.i_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = W0.i_2.e
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = W0.i_2.d
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = W0.i_2.f
}
