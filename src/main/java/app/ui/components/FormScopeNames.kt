package app.ui.components

import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ErrorMessage

/** A field's check: the validators, whose translation property gives the message. */
typealias FieldValidator<T> = FilterableProperty

typealias FrequencyValidator = FrequencyInputValidator
typealias PriceValidator = PriceInputValidator
typealias RequiredValidator = RequiredStringValidator
typealias OptInRequiredValidator = RequiredOptInCheckbox

/** The number check ("C24InputValidator.Number"). */
fun NumberValidator() = InputValidatorFactory(0)

/** The check that something is chosen ("C24InputValidator.RequiredSelect"). */
fun SelectionRequiredValidator() = InputValidatorFactory(1)

/** What a form field's content gets: its value, whether it shows an error, the form's loading and its update. */
class FormFieldContentScope<T>(
    val value: T,
    val hasError: Boolean,
    val isLoading: Boolean,
    val updateModel: (T) -> Unit,
)

/** What a form's submit area gets: the form's loading and its submit. */
class FormSubmitScope(
    val isLoading: Boolean,
    val submit: () -> Unit,
)

/** The form is loading while it is submitted. */
val FormState.isLoading: Boolean get() = isSubmitting

/** The errors tied to no field. */
val ErrorData.generalErrors: List<ErrorMessage> get() = global
