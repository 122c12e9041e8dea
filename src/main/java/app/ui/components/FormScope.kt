/*
 * Builds Compose form fields bound to properties of a request model, validates them locally, and
 * decides on submit whether to show errors or send the form. Every field helper ends in
 * renderFormField. It reads the field's value from state.requestModel through a reflected
 * property, derives an error key, and runs the field's validators both on each recomposition and
 * on each edit. Failures go into a map shared by all fields, keyed by that key. Those failures
 * stay off screen until showErrors copies them into state through onFormUpdate, because hasError
 * and the per-field error lists read only state.errorData. showErrors calls onFormSubmit only when
 * both the local map and the field errors in state are empty.
 */
package app.ui.components

import android.os.Build
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.checkout.address.birthdayAccessor
import app.checkout.address.phoneNumberAccessor
import app.model.annotation.FieldName
import app.model.shared.HtmlText
import app.movementdata.FrequencyProperty
import app.movementdata.JewelNumberProperty
import app.registration.OptInsProperty
import app.theme2.SpacingLocal
import app.ui.errors.renderErrorList
import app.ui.textfield.defaultTextFieldColors
import androidx.compose.material3.TextFieldColors
import com.branerix.mobile.model.api.request.PhoneNumberDto
import com.branerix.mobile.model.api.request.RegisterRequestPre
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.datetime.LocalDate
import java.time.YearMonth
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.javaField

/**
 * Holds one form's state and callbacks for the field helpers below. The scope must be kept across
 * recompositions for fieldErrors to keep its entries. onNextInput is passed to the text-like
 * inputs as their next action.
 */
class FormScope(
  private val state: FormState,
  private val onFormUpdate: (FormState) -> Unit,
  private val onFormSubmitWithValidationError: (ErrorData) -> Unit,
  private val onFormSubmit: () -> Unit,
  private val translations: Translations,
  private val onNextInput: () -> Unit
) {
  /**
   * Holds client-side validation failures per field key, such as "<key>_3" for opt-in index 3.
   * This is a plain map, not Compose state, so writing to it never triggers recomposition. Entries
   * are added when a field's rules fail and removed when they pass. showErrors is the only place
   * that reads it.
   */
  private val fieldErrors = mutableMapOf<String, List<ErrorMessage>>()

  /**
   * Date-of-birth field bound to birthdayAccessor. It adds no validators by default, so a null
   * date counts as an error only if the caller passes a rule for it.
   */
  @Composable
  fun birthdayField(
    onModelUpdate: (LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    label: String? = null,
    initialLocalDate: LocalDate? = null,
    yearRange: IntRange? = null,
    onLaunchDialog: ((Boolean) -> Unit)? = null,
    validationRules: List<FieldValidator<LocalDate?>> = emptyList(),
  ) = renderFormField(
    property = birthdayAccessor,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    // The input gets fillMaxWidth itself, while the caller's modifier goes to the surrounding
    // column in renderFormField.
    BirthdayInput(
      hasError = hasError,
      label = label,
      modifier = Modifier.fillMaxWidth(),
      value = value,
      updateModel = updateModel,
      yearRange = yearRange,
      initialLocalDate = initialLocalDate,
      onLaunchDialog = onLaunchDialog,
      supportingText = supportingText
    )
  }

  /**
   * Frequency field bound to FrequencyProperty, cast to a property of
   * NormeVioUpdateCaliberInfoFormRequest. state.requestModel must therefore be that request type,
   * or the property read in renderFormField fails. FrequencyValidator runs unless the caller
   * replaces the list.
   */
  @Composable
  fun frequencyField(
    onModelUpdate: (FrequencyInput) -> Unit,
    frequencyUnitLabel: String,
    onFrequencyUnitClick: () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<Int?>> = listOf(FrequencyValidator),
  ) = renderFormField(
    property = FrequencyProperty as KProperty1<NormeVioUpdateCaliberInfoFormRequest, FrequencyInput>,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    // The frequency input's unit label and click handler come from the caller; only the value
    // passes through the form model.
    FrequencyFieldContent(
      frequencyUnitLabel = frequencyUnitLabel,
      onUnitClick = onFrequencyUnitClick,
      checked = checked,
      enabled = enabled,
      supportingText = supportingText,
      onNext = onNextInput,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Shared core of every field helper. It turns a model property into a value, an error key and an
   * error state, then renders content followed by that key's error list.
   */
  @Composable
  fun <M, T> renderFormField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<T>> = emptyList(),
    content: @Composable (FormFieldContentScope<T>.() -> Unit)
  ) {
    // True in Compose previews. It skips the reflection block below and turns key lookup failures
    // into an empty key instead of a crash.
    val isInsideCompose = LocalInspectionMode.current
    // Serialization-related checks run only outside of previews; their results are not used
    if (!isInsideCompose) {
      val runtimeAnnotations =
        property.javaField?.declaringClass?.annotations?.filterIsInstance<RuntimeTypeAnnotation>()
      val hasRuntimeTypeAnnotation = runtimeAnnotations?.isNotEmpty() ?: false
      val fieldType = property.javaField?.type
      val fieldUsesSerializationWithoutDefaults = if (fieldType != null) {
        val runtimeTypeAnnotation = fieldType.annotations.filterIsInstance<RuntimeTypeAnnotation>()
        val typeHasRuntimeTypeAnnotation = runtimeTypeAnnotation.isNotEmpty()
        val typeIsKotlinDateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          fieldType.packageName == "kotlinx.datetime"
        } else true
        when {
          typeHasRuntimeTypeAnnotation -> true
          typeIsKotlinDateTime -> true
          fieldType.isPrimitive -> false
          fieldType.name == YearMonth::class.java.name -> false
          fieldType.name == String::class.java.name -> false
          fieldType.name == Boolean::class.javaObjectType.name -> false
          fieldType.name == Int::class.javaObjectType.name -> false
          fieldType.isAssignableFrom(List::class.java) -> false
          fieldType.isAssignableFrom(Map::class.java) -> false
          else -> false
        }
      } else false
    }

    // Remembered per property only, so a different label for the same property keeps the first
    // key. The key is the FieldName annotation value if present, otherwise the property name. A
    // label is appended with an underscore, so index 2 gives "<key>_2" and gives each indexed
    // field its own error slot.
    val keyState = remember(property) {
      val key = try {
        property.javaField?.annotations?.filterIsInstance<FieldName>()?.firstOrNull()?.value
          ?: property.name
      } catch (e: Error) {
        // Outside previews, a reflection Error still propagates; only inside previews does it fall
        // back to an empty key.
        if (!isInsideCompose) throw e
        ""
      }
      mutableStateOf(if (label != null) "${key}_$label" else key)
    }

    // Recreated whenever state.requestModel is a different model instance, so the shown value
    // follows the model the caller publishes after each update. The unchecked cast means
    // requestModel must be an instance of the property's receiver type for the get to succeed.
    val valueState = remember(property, state.requestModel) {
      @Suppress("UNCHECKED_CAST")
      mutableStateOf(property.get(state.requestModel as M))
    }
    // Validation runs on every recomposition, so fieldErrors reflects the current value even if
    // the user never edits the field. For example, an empty required field is already recorded
    // before the first submit.
    updateErrors(valueState.value, validationRules)
      ?.also { fieldErrorsUpdated ->
        fieldErrors[keyState.value] = fieldErrorsUpdated
      }
      ?: fieldErrors
        .remove(keyState.value)
    // The caller's modifier applies to this column, which wraps both the input and its error list.
    Column(modifier = modifier) {
      // hasError looks only at errors already pushed into state. Local failures in fieldErrors
      // therefore show only after showErrors runs.
      FormFieldContentScope<T>(
        value = valueState.value,
        hasError = state.errorData.fields.containsKey(keyState.value),
        isLoading = state.isLoading,
        updateModel = { fieldValueUpdated ->
          updateErrors(fieldValueUpdated, validationRules)
            ?.also { fieldErrors[keyState.value] = it }
            ?: fieldErrors.remove(keyState.value)
          onModelUpdate(fieldValueUpdated)
        }
      ).content()

      // Server or submitted errors for this key arrive as plain strings and are wrapped as HTML
      // text. A missing key renders an empty list.
      renderErrorList(
        elements = state.errorData.fields[keyState.value]?.map { ErrorMessage(htmlText = HtmlText(it)) } ?: emptyList(),
        modifier = Modifier.padding(padding)
      )
    }
  }

  /**
   * renderFormField without a label, so the error key is just the annotated or property name.
   */
  @Composable
  fun <M, T> formField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<T>> = emptyList(),
    content: @Composable (FormFieldContentScope<T>.() -> Unit)
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    label = null,
    padding = padding,
    validationRules = validationRules,
    content = content
  )

  /**
   * Text field showing a value with a unit next to it. format and parse convert between the model
   * type and the displayed text. NumberValidator runs by default.
   */
  @Composable
  fun <M, T> unitTextField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    format: (T) -> String,
    parse: (String) -> T,
    unit: String,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<T>> = listOf(NumberValidator()),
  ) = formField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    UnitTextInput(
      value = value,
      hasError = hasError,
      readOnly = readOnly,
      supportingText = supportingText,
      unit = unit,
      format = format,
      keyboardOptions = keyboardOptions,
      parse = parse,
      onNext = onNextInput,
      updateModel = updateModel,
    )
  }

  /**
   * Number field bound to JewelNumberProperty. Like frequencyField, it needs state.requestModel to
   * be a NormeVioUpdateCaliberInfoFormRequest.
   */
  @Composable
  fun jewelNumberField(
    onModelUpdate: (NumberInput<Int>) -> Unit,
    format: (Int?) -> String,
    parse: (String) -> Int?,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier,
    supportingText: (@Composable () -> Unit)?,
    readOnly: Boolean = false,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<Int?>> = listOf(NumberValidator()),
  ) = formField(
    property = JewelNumberProperty as KProperty1<NormeVioUpdateCaliberInfoFormRequest, NumberInput<Int>>,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    // Modifier here is the empty Modifier; the caller's modifier goes to the surrounding column.
    NumberTextInput(
      value = value,
      hasError = hasError,
      readOnly = readOnly,
      format = format,
      modifier = Modifier,
      keyboardOptions = keyboardOptions,
      supportingText = supportingText,
      parse = parse,
      onNext = onNextInput,
      updateModel = updateModel,
    )
  }

  /**
   * One checkbox in the opt-in map. When required is true, OptInRequiredValidator for this index
   * is added after the caller's rules. The other entries in the map are not checked by this field.
   */
  @Composable
  fun optInField(
    onModelUpdate: (Map<Int, Boolean>) -> Unit,
    index: Int,
    label: HtmlText,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    required: Boolean,
    validationRules: List<FieldValidator<List<Boolean>>> = emptyList(),
  ) = indexedOptInField(
    index = index,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = if (required) validationRules + OptInRequiredValidator(index) else validationRules,
  ) {
    OptInCheckbox(
      index = index,
      label = label,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Binds to OptInsProperty of RegisterRequestPre and uses the index as label. Each index
   * therefore gets its own error key, while all checkboxes read and write the same map.
   */
  @Composable
  fun indexedOptInField(
    index: Int,
    onModelUpdate: (Map<Int, Boolean>) -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
    validationRules: List<FieldValidator<List<Boolean>>>,
    content: @Composable (FormFieldContentScope<Map<Int, Boolean>>.() -> Unit)
  ) = renderFormField(
    property = OptInsProperty as KProperty1<RegisterRequestPre, Map<Int, Boolean>>,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    label = index.toString(),
    padding = padding,
    validationRules = validationRules,
    content = content
  )

  /**
   * Input field that is always required. RequiredValidator is added and no other rules can be
   * passed. onClick defaults to a no-op for inputs that only take typing.
   */
  @Composable
  fun <M, T> requiredInputField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: String?,
    placeholder: String? = null,
    onClick: () -> Unit = {},
    helperText: String? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    padding: PaddingValues = PaddingValues(top = 4.dp),
  ) = requiredFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    required = true,
  ) {
    ClickableTextInput(
      readOnly = readOnly,
      singleLine = singleLine,
      placeholder = placeholder,
      onNext = onNextInput,
      label = label,
      helperText = helperText,
      onClick = onClick,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Phone number field bound to phoneNumberAccessor. The calling code is shown next to it and
   * changed through onCallingCodeChange; it is not read from the form model.
   */
  @Composable
  fun phoneNumberField(
    callingCode: String?,
    onModelUpdate: (PhoneNumberDto) -> Unit,
    onCallingCodeChange: () -> Unit,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<String?>> = emptyList(),
  ) = renderFormField(
    property = phoneNumberAccessor,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    PhoneNumberInput(
      callingCode = callingCode,
      onCallingCodeClick = onCallingCodeChange,
      supportingText = supportingText,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Price field with a selectable currency. PriceValidator runs unless the caller replaces the
   * list. The currency code comes from the caller, not from the bound property.
   */
  @Composable
  fun <M, T> priceField(
    property: KProperty1<M, T>,
    currencyCode: String,
    onModelUpdate: (T) -> Unit,
    onCurrencyClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)?,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    placeholder: String? = null,
    validationRules: List<FieldValidator<T>> = listOf(PriceValidator),
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    PriceInput(
      currencyCode = currencyCode,
      onCurrencyClick = onCurrencyClick,
      enabled = enabled,
      placeholder = placeholder,
      supportingText = supportingText,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Picks one value from items, shown through formatter. Items in disabledItems are passed to the
   * input to render as not selectable. Spacing defaults to the theme's item spacing.
   */
  @Composable
  fun <M, T> optionsField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    items: List<T>,
    formatter: @Composable (T) -> String,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    spacing: Dp = SpacingLocal.current.itemSpacing,
    itemModifier: Modifier = Modifier,
    disabledItems: List<T> = emptyList(),
    padding: PaddingValues = PaddingValues(top = 4.dp),
    validationRules: List<FieldValidator<T>> = emptyList(),
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    OptionsInput(
      orientation = orientation,
      itemModifier = itemModifier,
      spacing = spacing,
      label = label,
      items = items,
      formatter = formatter,
      disabledItems = disabledItems,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Field showing a chosen value as text and calling onClick to let the user pick one. When
   * required is true, SelectionRequiredValidator is added after the caller's rules.
   */
  @Composable
  fun <M, T> selectionField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    text: @Composable (T) -> String,
    onClick: () -> Unit,
    editable: Boolean,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)?,
    placeholder: String?,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    required: Boolean = false,
    validationRules: List<FieldValidator<T>> = emptyList(),
    subtitle: (@Composable (T) -> String)? = null,
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = if (required) validationRules + SelectionRequiredValidator() else validationRules,
  ) {
    SelectionInput(
      text = text,
      onClick = onClick,
      editable = editable,
      supportingText = supportingText,
      placeholder = placeholder,
      subtitle = subtitle,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * selectionField with editable set to false, showing the value with toString.
   */
  @Composable
  fun <M, T> clickableField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)?,
    placeholder: String? = null,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    required: Boolean = false,
    validationRules: List<FieldValidator<T>> = emptyList(),
    subtitle: (@Composable (T) -> String)? = null,
  ) = selectionField(
    property = property,
    onModelUpdate = onModelUpdate,
    text = { value -> value.toString() },
    onClick = onClick,
    editable = false,
    modifier = modifier,
    supportingText = supportingText,
    placeholder = placeholder,
    padding = padding,
    required = required,
    validationRules = validationRules,
    subtitle = subtitle,
  )

  /**
   * Adds RequiredValidator after the caller's rules when required is true. It otherwise forwards
   * to renderFormField without a label.
   */
  @Composable
  fun <M, T> requiredFormField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
    required: Boolean,
    validationRules: List<FieldValidator<T>> = emptyList(),
    content: @Composable (FormFieldContentScope<T>.() -> Unit)
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    label = null,
    padding = padding,
    validationRules = if (required) validationRules + RequiredValidator else validationRules,
    content = content
  )

  /**
   * textField wraps a plain label string into a Text slot and forwards everything else to
   * slotTextField. A null label gives no label slot.
   */
  @Composable
  fun <M, T> textField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: String?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int? = null,
    readOnly: Boolean = false,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    required: Boolean = false,
    enabled: Boolean = true,
    validationRules: List<FieldValidator<T>> = emptyList(),
    colors: TextFieldColors = defaultTextFieldColors(),
  ) = slotTextField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    label = if (label != null) {
      { Text(label) }
    } else null,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    keyboardOptions = keyboardOptions,
    placeholder = placeholder,
    singleLine = singleLine,
    minLines = minLines,
    maxLines = maxLines,
    maxLength = maxLength,
    readOnly = readOnly,
    padding = padding,
    required = required,
    enabled = enabled,
    validationRules = validationRules,
    colors = colors,
  )

  /**
   * Text input with composable slots. maxLines defaults to Int.MAX_VALUE, so multi-line inputs
   * grow without limit unless the caller caps them.
   */
  @Composable
  fun <M, T> slotTextField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int? = null,
    readOnly: Boolean = false,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    required: Boolean = false,
    enabled: Boolean = true,
    validationRules: List<FieldValidator<T>> = emptyList(),
    colors: TextFieldColors = defaultTextFieldColors(),
  ) = requiredFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    required = required,
    validationRules = validationRules,
  ) {
    FormTextInput(
      singleLine = singleLine,
      readOnly = readOnly,
      enabled = enabled,
      keyboardOptions = keyboardOptions,
      colors = colors,
      label = label,
      placeholder = placeholder,
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon,
      minLines = minLines,
      maxLines = maxLines,
      maxLength = maxLength,
      onNext = onNextInput,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Submit button placed inside formContainer, so general errors show above it and a click runs
   * the same validation path as any other submit.
   */
  @Composable
  fun submitButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    errorsBottomPadding: Dp = SpacingLocal.current.sectionSpacing,
  ) = formContainer(
    modifier = modifier,
    errorsBottomPadding = errorsBottomPadding,
  ) {
    SubmitButton(
      text = text,
      enabled = enabled,
      isLoading = isLoading,
      onClick = submit,
    )
  }

  /**
   * Renders the general errors from state above content. It gives content a submit action bound to
   * showErrors and the current focus manager.
   */
  @Composable
  fun formContainer(
    modifier: Modifier = Modifier,
    errorsBottomPadding: Dp = SpacingLocal.current.sectionSpacing,
    content: @Composable (FormSubmitScope.() -> Unit)
  ) {
    // Read during composition, because the submit lambda runs outside it where the composition
    // local can no longer be read.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
      renderErrorList(
        elements = state.errorData.generalErrors,
        modifier = Modifier.padding(bottom = errorsBottomPadding)
      )
      FormSubmitScope(
        isLoading = state.isLoading,
        submit = { showErrors(focusManager) }
      ).content()
    }
  }

  /**
   * Generic date field. Its value type comes from the property, and initialYear and yearRange
   * control the picker.
   */
  @Composable
  fun <M, T> dateField(
    property: KProperty1<M, T>,
    onModelUpdate: (T) -> Unit,
    modifier: Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(top = 4.dp),
    label: String? = null,
    initialYear: Int? = null,
    yearRange: IntRange? = null,
    onLaunchDialog: ((Boolean) -> Unit)? = null,
    validationRules: List<FieldValidator<T>> = emptyList(),
  ) = renderFormField(
    property = property,
    onModelUpdate = onModelUpdate,
    modifier = modifier,
    padding = padding,
    validationRules = validationRules,
  ) {
    DateInput(
      initialYear = initialYear,
      yearRange = yearRange,
      onLaunchDialog = onLaunchDialog,
      supportingText = supportingText,
      label = label,
      value = value,
      hasError = hasError,
      updateModel = updateModel,
    )
  }

  /**
   * Returns only failing rules as messages, or null when every rule matches. A null result is what
   * makes callers remove the key instead of storing an empty list. Each message text is looked up
   * by reading the rule's property from translations. A missing property or null value gives empty
   * text. For example, with two rules of which one fails, this returns a list with one message.
   */
  fun <T> updateErrors(value: T, validationRules: List<FieldValidator<T>>): List<ErrorMessage>? =
    validationRules
      .filterNot { it.matches(value) }
      .takeIf { it.isNotEmpty() }
      ?.map {
        ErrorMessage(it.type, HtmlText(it.property?.get(translations) as String? ?: ""))
      }

  /**
   * Gate for submission. It runs when submit is invoked from formContainer and is also callable
   * directly, with a null focus manager skipping the focus step.
   */
  fun showErrors(focusManager: FocusManager?) {
    // Field errors already in state also block submission, so the form is sent only when both
    // sources are empty.
    if (fieldErrors.isNotEmpty() || state.errorData.fields.isNotEmpty()) {
      // Publishes merged field errors into state. With the map plus operator, state's existing
      // errors replace local ones that share a key. For example, a local "email" error and a state
      // "email" error leave only the state's message.
      onFormUpdate(
        state.copy(errorData = state.errorData.run {
          copy(
            fields = fieldErrors.mapValues { (_, messages) -> messages.map { it.htmlText.html } } + fields
          )
        })
      )
      // Reports the pre-update errorData with its fields replaced by the local errors alone. If
      // only state errors blocked the submit, this reports an empty fields map.
      onFormSubmitWithValidationError(
        state.errorData.copy(fields = fieldErrors.mapValues { (_, messages) -> messages.map { it.htmlText.html } })
      )
    } else {
      // Force-clears focus so an open text field drops focus before the form is sent.
      focusManager?.clearFocus(true)
      onFormSubmit.invoke()
    }
  }
}
