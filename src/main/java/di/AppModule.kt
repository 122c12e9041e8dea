package di

import com.branerix.mobile.NavigationRepository
import com.branerix.mobile.NavigationRepositoryImpl
import org.koin.dsl.module

/** The navigation repository that MainActivity injects; the app's own modules register the rest. */
fun appModule() = module {
    single<NavigationRepository> { NavigationRepositoryImpl() }
}
