package app.clock

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object KoinKotlinExtension {
    /** The view model of type [T] that Koin's definition makes from the parameters object that [parameters] gives. */
    @Composable
    inline fun <reified T : com.branerix.mobile.viewcontroller.ViewModel, P : Any> viewModelOf(noinline parameters: () -> P): T =
        koinViewModel<T>(parameters = { parametersOf(parameters()) })
}
