package di

import android.app.Application
import android.content.Context
import com.branerix.mobile.NavigationRepository
import com.branerix.mobile.NavigationRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

fun appModule(context: Context) = module {
    // Fails unless context is an Application; also bound as Context.
    single<Application> { context as Application } bind Context::class
    single<NavigationRepository> { NavigationRepositoryImpl() }
}

fun contextModule(context: Context) = module {
    single<Context> { context }
}
