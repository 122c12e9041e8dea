package app.favorite

import com.branerix.mobile.feature.favorite.FavoriteViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.jvm.functions.Function0
import kotlin.reflect.full.primaryConstructor

// Creates the view model through its primary constructor via reflection.
internal object FavoriteViewModelFactory : Function0<ViewModel> {
    /**
     * Throws if FavoriteViewModel has no primary constructor or that constructor requires
     * arguments.
     */
    override fun invoke(): ViewModel = FavoriteViewModel::class.primaryConstructor!!.call()
}
