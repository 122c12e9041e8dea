package q2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The view model store owner local. */
object b_2 {
    /** The view model store owner of the composition that [composer] runs, if any. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? {
        val owner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (owner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
