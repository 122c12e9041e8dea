package fd

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object a_2 {
    /** The qualifier of the root scope, equal to the one Koin gives its root scope. */
    @JvmField
    val e: StringQualifier = named("_root_")
}
