/*
 * Turns a single edited field value into a new request model for the form. invoke casts
 * formState.requestModel to the type the case id expects and returns a copy with one property
 * replaced. The result is returned, not written back into formState, so the stored model stays as
 * it was. Every branch casts both the model and the value, so a case id paired with the wrong form
 * or value type throws when invoke runs, not when the object is built.
 */
package app.callbacks

import components.FormState
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.request.PhoneNumberDto
import com.branerix.mobile.model.api.request.RegisterRequestPre
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.Gender
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import app.ui.base.ChartMapUtils
import kotlinx.datetime.LocalDate
import java.time.YearMonth

// Applies a new field value to a copy of the form state's request model; the case id picks
// the field. Some cases return the request model unchanged.
class FormStateUpdater(
    val formState: FormState,
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * requestModel is read on every call rather than captured at construction, so each copy starts
     * from whatever model formState holds at that moment.
     */
    override fun invoke(value: Any?): Any? =
        when (caseId) {
            // The nullable Int cast lets a null value clear the feedback answer, while a non-Int
            // value throws.
            0 ->
                (formState.requestModel as NormeVioSendFeedbackRequest).copy(feedbackAnswerValue = value as Int?)

            // Returns the model as it is, with no cast, so the value is ignored and a model of any
            // type passes through.
            1 -> formState.requestModel

            // The non-null String cast means a null value throws instead of clearing the message;
            // the same holds for every String field further down.
            2 ->
                (formState.requestModel as SellerContactRequest).copy(
                    message = value as String,
                )

            // Unlike case 1, the cast still runs here, so this branch that changes nothing still
            // throws if the model is not a SellerContactRequest; cases 18 and 23 behave the same
            // for their own types.
            3 -> formState.requestModel as SellerContactRequest

            4 ->
                (formState.requestModel as SellerContactRequest).copy(
                    email = value as String,
                )

            5 ->
                (formState.requestModel as AuthenticatePasswordFormRequest).copy(
                    password = value as String,
                )

            6 ->
                (formState.requestModel as AuthenticatePasswordFormRequest).copy(
                    passwordConfirmation = value as String,
                )

            7 ->
                (formState.requestModel as ResetPasswordRequestBody).copy(
                    password = value as String,
                )

            8 ->
                (formState.requestModel as RegisterRequestPre).copy(
                    email = value as String,
                )

            9 ->
                (formState.requestModel as RegisterRequestPre).copy(
                    password = value as String,
                )

            // The value is not stored directly: ChartMapUtils.mergeOptIns combines the current
            // optIns with the incoming map. The Map cast checks only that the value is a Map, not
            // the types of its keys and values.
            10 ->
                (formState.requestModel as RegisterRequestPre).let {
                    it.copy(
                        optIns = ChartMapUtils.mergeOptIns(it.optIns, value as Map<String, String>),
                    )
                }

            11 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    nameOfAddressee = value as String,
                )

            12 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    address = value as String,
                )

            13 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    buildingNumber = value as String,
                )

            14 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    postalCode = value as String,
                )

            15 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    city = value as String,
                )

            16 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    firstName = value as String,
                )

            17 ->
                (formState.requestModel as UpdateAddressFormRequest).copy(
                    country = value as String,
                )

            18 -> formState.requestModel as UpdateAddressFormRequest

            19 ->
                (formState.requestModel as ChangePersonalDataViewState).copy(
                    gender = value as Gender?,
                )

            20 ->
                (formState.requestModel as ChangePersonalDataViewState).copy(
                    birthDate = value as LocalDate?,
                )

            21 ->
                (formState.requestModel as ChangePersonalDataViewState).copy(
                    phoneNumber = value as PhoneNumberDto,
                )

            22 ->
                (formState.requestModel as ChangePersonalDataViewState).copy(
                    validationMessageBirthDate = value as String,
                )

            23 -> formState.requestModel as ChangePersonalDataViewState

            24 -> (formState.requestModel as ChangeEmailRequest).copy(email = value as String)
            25 -> (formState.requestModel as ChangePasswordRequest).copy(password = value as String)
            26 -> (formState.requestModel as ChangePasswordRequest).copy(passwordConfirmation = value as String)
            27 ->
                (formState.requestModel as NormeVioAddPurchaseInfoFormRequest).copy(
                    priceInput = value as MoneyInput,
                )

            // A null YearMonth clears the selected purchase date. The else branch below handles 29
            // and every other id not listed, including negative ids, and sets the delivery scope
            // on a NormeVioAddPurchaseInfoFormRequest.
            28 ->
                (formState.requestModel as NormeVioAddPurchaseInfoFormRequest).copy(
                    selectedPurchaseDate = value as YearMonth?,
                )

            else -> {
                (formState.requestModel as NormeVioAddPurchaseInfoFormRequest).copy(
                    scope = value as ScopeOfDelivery?,
                )
            }
        }
}
