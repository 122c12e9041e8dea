package Xc

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The global Koin context. */
object a_2 {
    /** The started Koin, or null before the start. */
    @JvmStatic
    val b: Koin? get() = GlobalContext.getOrNull()
}
