/*
 * Builds a SearchTaskViewModel by reflection, calling its primary constructor with no arguments.
 * This fails at runtime if there is no primary constructor or it requires parameters.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

internal object SearchTaskViewModelFactory : () -> ViewModel {
    override fun invoke(): ViewModel = SearchTaskViewModel::class.primaryConstructor!!.call()
}
