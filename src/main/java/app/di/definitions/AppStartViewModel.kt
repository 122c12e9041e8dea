/*
 * View model holding its AppStartRepository and a mutable items list that starts empty.
 */
package app.di.definitions

import app.di.AppStartRepository
import com.branerix.mobile.viewcontroller.BaseViewModel

class AppStartViewModel(
    val appStartRepository: AppStartRepository
) : BaseViewModel() {

    var items: List<Any> = emptyList()

}
