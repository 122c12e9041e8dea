package registry

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object CoreQualifiers {
    /** The qualifier of Koin's root scope, under which the app-wide definitions are declared. */
    val rootScope: Qualifier = named("_root_")
}
