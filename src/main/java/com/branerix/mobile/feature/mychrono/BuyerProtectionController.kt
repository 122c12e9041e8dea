/*
 * Shows a modal card where a buyer answers a buyer-protection prompt about one watch, then posts
 * the chosen answer. When the view attaches, the controller fills the watch, seller and flag views
 * from the entry. It shows only the answer options whose URL type the entry carries, and each
 * option sets the send action for its type. Sending builds a request from the entry's email, email
 * id and watch id and posts it inside a progress wrapper. Failures go to toErrorModalOnFailure,
 * and then the top modal is dismissed.
 */
package com.branerix.mobile.feature.mychrono

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import app.ui.components3.dismissTopModal
import coil.load
import coil.request.CachePolicy
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.legacystyleguide.atoms.FlagView
import com.branerix.mobile.model.api.response.BuyerProtectionEntry
import com.branerix.mobile.model.api.response.UrlType
import com.branerix.mobile.viewcontroller.ContentGravity
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import events.notifyViewDetached
import extensions.onClick
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import repository.BuyerProtectionRepository
import api.request.BuyerProtectionAnswerRequest

/**
 * The single entry supplies both the displayed watch data and the identifiers that createAnswer
 * needs for the request.
 */
class BuyerProtectionController(private val buyerProtectionInfo: BuyerProtectionEntry) : ModalCardViewController(R.layout.dialog_buyerprotectionanswer, ContentGravity.CENTER) {

    private val buyerProtectionRepository: BuyerProtectionRepository by inject()

    var watchImage: ImageView? by bindView(R.id.watchImage)
    var watchTitle: TextView? by bindView(R.id.watchTitle)
    var watchPrice: TextView? by bindView(R.id.watchPrice)
    var watchSeller: TextView? by bindView(R.id.watchSeller)
    var watchSellerLabel: LocalizedTextView? by bindView(R.id.watchSellerLabel)
    var flag: FlagView? by bindView(R.id.flag)
    var activationOption: RadioButton? by bindView(R.id.activationResponse)
    var cancellationOption: RadioButton? by bindView(R.id.cancellationResponse)
    var negotiationOption: RadioButton? by bindView(R.id.negotiationResponse)
    var sendAnswerButton: LocalizedButtonCompose? by bindView(R.id.submitButton)

    init {
        titleMessage = translations.translate("salesTrigger.headline.buyersProtection")
        useDefaultTitleBar = true
        hasCloseButton = true
    }


    /**
     * Returns null unless the email, the email id and the watch id are all non-null. The watch id
     * is sent as a string and the type by its enum name, so UrlType.Activation is sent as
     * "Activation".
     */
    private fun createAnswer(info: BuyerProtectionEntry, type: UrlType): BuyerProtectionAnswerRequest? {
        val email = info.email
        val emailId = info.emailId
        val watchId = info.watch?.id
        return if (email != null && emailId != null && watchId != null) {
            BuyerProtectionAnswerRequest(email, emailId, watchId.toString(), type.name)
        } else null
    }

    private fun sendResponse(urlType: UrlType) {
        launch {
            val answer = createAnswer(buyerProtectionInfo, urlType)
            // When the answer could not be built, the block returns null and the repository is
            // never called, but the work still runs inside the progress wrapper.
            wrapWithProgressCoroutine<BuyerProtectionAnswerRequest>(widgetDisappearBehaviour = ProgressWidgetDisappearBehaviour.CALL_ON_ERROR) {
                if (answer != null) buyerProtectionRepository.postBuyerProtectionAnswer(answer) else null
            }.toErrorModalOnFailure()
            // This runs once the wrapped call and its failure handling have returned.
            dismissTopModal()
        }
    }

    override fun attachedView() {
        super.attachedView()
        // If the entry has no watch, the title, price, image, seller and flag views keep their
        // layout state.
        buyerProtectionInfo.watch?.also { watch ->
            watchTitle?.text = watch.title
            watchPrice?.text = watch.price
            watchImage?.let { image ->
                image.load(watch.imageUrl200) {
                    placeholder(R.drawable.ic_default_watch_small)
                    diskCachePolicy(CachePolicy.DISABLED)
                }
            }

            val seller = watch.creatorName
            watchSeller?.text = seller?.name.orEmpty()
            // The seller name and its label are shown or hidden together. A missing name leaves an
            // empty text behind a GONE view.
            watchSeller?.visibility = if (seller?.name != null) View.VISIBLE else View.GONE
            watchSellerLabel?.visibility = if (seller?.name != null) View.VISIBLE else View.GONE

            flag?.setFlagCode(seller?.countryCode)
        }

        // === is enough here because each enum constant is a single instance. An option whose type
        // has no target URL stays GONE and cannot be picked.
        activationOption?.visibility = if (buyerProtectionInfo.targetUrls.any { it.type === UrlType.Activation }) View.VISIBLE else View.GONE
        negotiationOption?.visibility = if (buyerProtectionInfo.targetUrls.any { it.type === UrlType.Negotiation }) View.VISIBLE else View.GONE
        cancellationOption?.visibility = if (buyerProtectionInfo.targetUrls.any { it.type === UrlType.Cancelation }) View.VISIBLE else View.GONE

        activationOption?.text = translations.translate("salesTrigger.iBought")
        negotiationOption?.text = translations.translate("salesTrigger.negotiation")
        cancellationOption?.text = translations.translate("salesTrigger.notBought")

        // Picking an option arms the send button with the matching answer
        activationOption.onClick {
            // The send button gets no click action until an option is tapped. The action it then
            // uses depends on which option was tapped.
            sendAnswerButton.onClick { sendResponse(UrlType.Activation) }
        }
        negotiationOption.onClick {
            sendAnswerButton.onClick { sendResponse(UrlType.Negotiation) }
        }
        cancellationOption.onClick {
            sendAnswerButton.onClick { sendResponse(UrlType.Cancelation) }
        }
    }

    override fun detachedView() {
        // The detach notification is sent before the base class tears down the view.
        notifyViewDetached()
        super.detachedView()
    }
}
