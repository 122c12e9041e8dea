/*
 * Wraps a bound function reference as a one-argument function that passes its argument to a view
 * model's form-state update. The FunctionReferenceImpl parent keeps the receiver, owner, name and
 * signature given at construction, and invoke reads that stored receiver back.
 */
package app.obrotor

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.addetail.di.DetailSyncJob
import app.addetail.di.DetailViewModel
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.Available
import app.addetail.ui.Content
import app.addetail.ui.NoConsignment as Unavailable
import app.labels2.EditNormeVioItemFunctionViewModel
import app.movementdata.EditMovementDataViewModel
import app.ui.components.FormState
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.purchasedata.PurchaseDataViewModel
import editnote.EditNoteDataViewModel
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.model.api.response.Teaser
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/* synthetic class */
internal class DelegatingFunction1(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	// selects which bound function reference this instance stands for
	private val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
	@Override
	override fun invoke(p1: Any?): Any? {
		// The when has only an else branch, so every functionId value makes the same call. A
		// receiver or argument of another type throws ClassCastException.
		when (functionId) {
			else -> (receiver as EditNoteDataViewModel).updateFormState(p1 as FormState)
		}
		// The update's own result is dropped and Unit is returned, which fits the Function1 return
		// type.
		return Unit
	}
}
