package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object CoreQualifiers {
    /**
     * The qualifier of Koin's root scope, under which the app-wide definitions are declared.
     */
    val rootQualifier: Qualifier = StringQualifier("_root_")
}
