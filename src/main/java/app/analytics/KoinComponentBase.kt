package app.analytics

import androidx.lifecycle.LifecycleOwner

/**
 * The base of the data classes that Koin creates: [BaseRepository] with the lifecycle owner under
 * the names that these classes read it by.
 */
abstract class KoinComponentBase(kind: Int = 0) : BaseRepository(kind) {
    val lifecycleOwner: LifecycleOwner
        get() = lifecycleScope

    val owner: LifecycleOwner
        get() = lifecycleScope

    val scopeOwner: LifecycleOwner
        get() = lifecycleScope
}
