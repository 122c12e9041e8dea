/*
 * Gives each repository the application Context and a LifecycleOwner, both read from Koin's root
 * scope while the object is built. The kind argument picks which provider supplies the owner, and
 * getKoin points component lookups at the same Koin instance.
 */
@file:OptIn(KoinInternalApi::class)

package app.analytics

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.session.SessionLifecycleProvider
import app.store.ComposeUtils.getKoinInstance
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

abstract class BaseRepository(private val kind: Int = 0) : KoinComponent {
    val context: Context
    val lifecycleScope: LifecycleOwner

    /** The scope of the owner's lifecycle, that this repository's work runs in. */
    val viewModelScope: kotlinx.coroutines.CoroutineScope
        get() = lifecycleScope.lifecycleScope

    /**
     * Runs before any subclass initializer, so subclasses such as UserSessionManager can already
     * launch into the owner's scope in their own init blocks.
     */
    init {
        val scope = getKoinInstance().scopeRegistry.rootScope
        // Only 1 selects the session provider; 0, the default, and any other value take the else
        // branch.
        when (kind) {
            1 -> {
                context = scope.get<Context>()
                lifecycleScope = scope.get<SessionLifecycleProvider>().lifecycleOwner as LifecycleOwner
            }
            else -> {
                context = scope.get<Context>()
                lifecycleScope = scope.get<LifecycleOwnerProvider>() as LifecycleOwner
            }
        }
    }

    val lifecycle: Lifecycle
        get() = lifecycleScope.lifecycle

    override fun getKoin(): Koin = getKoinInstance()
}
