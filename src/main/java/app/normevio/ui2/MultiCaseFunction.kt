/*
 * Two-argument function whose kind picks the work. Kind 0 only checks that it got a search task
 * and a Boolean, then returns Unit. Kind 1 builds a DetailViewModel from the ImagePagerData and
 * ignores the scope. Kind 2 builds a MessengerViewModel from the parameters' communicationId and
 * three repositories, which come from the scope's a call and are cast. Every other kind reports
 * whether a label contains a string. Each branch casts its arguments first, so a wrong type throws
 * ClassCastException.
 */
package app.normevio.ui2

import app.messenger.MessengerDetailParameters
import app.actions.MessengerViewModel
import app.addetail.di.DetailViewModel
import app.model.shared.SearchTask
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.model.api.shared.LabeledValueDto
import app.di.LocalizationRepository
import app.di.MessengerRepository
import app.di.TrackingRepository
import gd.a
import org.koin.core.scope.Scope

class MultiCaseFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val p1 = obj
        val p2 = obj2
        return when (kind) {
            0 -> {
                p1 as SearchTask
                p2 as Boolean
                Unit
            }
            1 -> {
                p1 as Scope
                p2 as ImagePagerData
                DetailViewModel(p2)
            }
            2 -> {
                p1 as Scope
                p2 as MessengerDetailParameters
                MessengerViewModel(p2.communicationId, p1.a(null, null, MessengerRepository::class) as MessengerRepository, p1.a(null, null, LocalizationRepository::class) as LocalizationRepository, p1.a(null, null, TrackingRepository::class) as TrackingRepository)
            }
            else -> {
                p1 as LabeledValueDto
                p2 as String
                // Case is ignored, so a label "Diesel" with p2 "die" gives true.
                p1.label.contains(p2, true)
            }
        }
    }
}
