package g8

import org.koin.core.module.Module
import org.koin.dsl.module

/** Module building. */
object a_2 {
    /** A new module whose definitions declaration declares. */
    @JvmStatic
    fun q(declaration: (Module) -> Any?): Module = module { declaration(this) }
}
