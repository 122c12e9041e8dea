/*
 * Supplies the mail settings overview view model by reflectively calling its primary constructor
 * with no arguments, giving a new instance on each invoke.
 */
package app.feature.mailsettings

import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

object MailSettingsViewModelFactory : () -> ViewModel {

    /**
     * The !! throws if the class has no primary constructor.
     */
    override fun invoke(): ViewModel =
        MailSettingsOverviewViewModel::class.primaryConstructor!!.call()
}
