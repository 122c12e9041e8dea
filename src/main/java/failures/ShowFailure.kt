package failures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.di.GlobalToastRepository
import com.branerix.mobile.model.state.RequestResult
import org.koin.compose.koinInject

/** Shows a failed request as the app's global error toast, once for each failure. */
@Composable
fun showFailure(failure: RequestResult.ErrorResult) {
    val globalToastRepository = koinInject<GlobalToastRepository>()
    LaunchedEffect(failure) { globalToastRepository.onFailure(failure) }
}
