/*
 * Turns one untyped callback value into a user action selected by the type code fixed at
 * construction, then forwards it to onUserAction. Each branch casts value to the type it expects,
 * so a value of the wrong type throws ClassCastException when the adapter is called. Codes 6 and
 * 13 pass the value through unwrapped. Code 19 emits three actions in sequence: SurveyStart, the
 * answer and SurveyEnd.
 */
package app.ui.jalnora

import android.net.Uri
import com.branerix.mobile.model.api.response.QuickFilter
import com.branerix.mobile.model.api.response.SurveyQuestionOption
import com.branerix.mobile.model.api.response.ObdaLia.ActionButton
import com.branerix.mobile.model.api.shared.Watch
import app.contactform.EmailInput
import app.contactform.MessageInput
import app.contactform.OnPrivacyNoticeClick
import app.contactform.PhoneInput
import app.contactform.SubjectSelect
import app.questionnaire.AnswerQuestion
import app.questionnaire.SurveyAction
import app.questionnaire.SurveyEnd
import app.questionnaire.SurveyStart
import com.branerix.mobile.model.api.shared.SearchParameters
import app.result.SearchTermInput
import searchresults.ApplySearchParameters
import app.marker.QuickFilterClick
import app.marker.SearchModeClick
import app.marker.SurveyInteraction
import searchresults.YouTubeClick
import sorting.SortMode
import app.feed.action.BuyButtonClick
import app.feed.action.CheckoutButtonClick
import app.feed.action.FavoriteClick
import app.feed.action.ItemClick
import obdalia.Money
import app.feed.action.OfferCountClick
import app.feed.action.PhoneNumberClick
import app.feed.action.ProductAction
import app.feed.action.RecommendKind
import app.feed.action.SimilarWatchClick
import app.feed.action.WebViewRequested
import app.feed.action.WhatsAppClick
import youtube.YouTubeHost

/**
 * Codes 0 to 28 each have their own branch. Any other code treats the value as SearchParameters.
 */
public class UserActionAdapter(val onUserAction: (Any?) -> Unit, val type: Int): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> onUserAction(EmailInput(value as String))
            1 -> onUserAction(PhoneInput(value as String))
            2 -> onUserAction(SubjectSelect(value as String))
            3 -> onUserAction(MessageInput(value as String))
            4 -> onUserAction(OnPrivacyNoticeClick(value as String))
            // Code 5 wraps the string in Money rather than in a contact form action.
            5 -> onUserAction(Money(value as String))
            6 -> onUserAction(value as Watch)
            7 -> onUserAction(SimilarWatchClick(value as Watch))
            8 -> onUserAction(FavoriteClick(value as Watch))
            9 -> onUserAction(BuyButtonClick(value as ActionButton))
            10 -> onUserAction(CheckoutButtonClick(value as ActionButton))
            // Codes 11 and 12 both use RecommendKind.Recommend. They differ only in producing
            // ItemClick or ProductAction.
            11 -> onUserAction(ItemClick(RecommendKind.Recommend, value as Watch))
            12 -> onUserAction(ProductAction(RecommendKind.Recommend, value as Watch))
            13 -> onUserAction(value as String)
            14 -> onUserAction(SearchTermInput(value as String))
            15 -> onUserAction(WebViewRequested(value as Uri))
            16 -> onUserAction(PhoneNumberClick(value as String))
            17 -> onUserAction(WhatsAppClick(value as String))
            // A Kotlin cast does not convert numbers, so a boxed Int here fails instead of
            // widening to Long.
            18 -> onUserAction(OfferCountClick(value as Long))
            19 -> {
                // The cast runs before anything is emitted, so a value of the wrong type sends
                // none of the three actions.
                val option = value as SurveyQuestionOption
                onUserAction(SurveyStart)
                onUserAction(AnswerQuestion(option))
                onUserAction(SurveyEnd)
            }
            // Free-text answers are wrapped in an option without id
            20 -> onUserAction(AnswerQuestion(SurveyQuestionOption(null, -1, "", value as String)))
            // Code 21 builds the same option as code 20. For example, "yes" becomes
            // SurveyQuestionOption(null, -1, "", "yes").
            21 -> onUserAction(AnswerQuestion(SurveyQuestionOption(null, -1, "", value as String)))
            // Codes 22 to 24 forward an already chosen option unchanged, so they behave
            // identically here.
            22 -> onUserAction(AnswerQuestion(value as SurveyQuestionOption))
            23 -> onUserAction(AnswerQuestion(value as SurveyQuestionOption))
            24 -> onUserAction(AnswerQuestion(value as SurveyQuestionOption))
            25 -> onUserAction(SearchModeClick(value as SortMode))
            26 -> onUserAction(QuickFilterClick(value as QuickFilter))
            // SurveyInteraction wraps a SurveyAction directly, without the SurveyStart and
            // SurveyEnd pair that code 19 sends.
            27 -> onUserAction(SurveyInteraction(value as SurveyAction))
            28 -> onUserAction(YouTubeClick(value as YouTubeHost))
            else -> onUserAction(ApplySearchParameters(value as SearchParameters))
        }
    }
}
