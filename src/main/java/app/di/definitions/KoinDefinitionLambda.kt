package app.di.definitions

import scoping.get
import app.di.AppStatusRepository
import app.di.AuthenticationRepository
import app.di.ConsentRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.init.ui.StartupViewModel
import feature.account.compose.ResetPasswordViewController
import app.data.NetworkSettings
import scoping.KoinScope
import parameters.DefinitionContext
import kotlin.jvm.internal.Lambda

/**
 * Bodies of the Koin `viewModel`, `factory`, `scoped` and `single` declarations, selected by
 * [definitionIndex].
 */
class KoinDefinitionLambda(
    arity: Int,
    @JvmField val definitionIndex: Int,
) : Lambda<Any>(arity), Function2<KoinScope, DefinitionContext, Any> {
    /**
     * The index is fixed when the declaration is registered and must keep pointing at the same
     * branch. Renumbering a branch without updating its registration silently hands callers a
     * different type. Any index without its own branch, including negative ones and anything above
     * 28, falls through to the else branch and yields NetworkSettings rather than failing.
     */
    override fun invoke(scope: KoinScope, it: DefinitionContext): Any = when (definitionIndex) {
            // Every lookup passes null for both leading arguments, so bindings are told apart only
            // by class. The lookups are listed in the constructor's parameter order and run left
            // to right before the constructor is called.
            0 -> StartupViewModel(
                scope.get(null, null, AppStatusRepository::class),
                scope.get(null, null, AuthenticationRepository::class),
                scope.get(null, null, ConsentRepository::class),
                scope.get(null, null, LocalizationRepository::class),
            )
            1 -> ResetPasswordViewController(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class))
            else -> NetworkSettings()
        }
}
