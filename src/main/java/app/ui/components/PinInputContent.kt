/*
 * Builds two content lambdas with receivers for PIN screens. The first gives a single-line
 * password field whose key and keyboard actions go to a PinInputState. The second lays out the PIN
 * description, the current PIN, a hint, a generate button and the requirement list. Inside these
 * lambdas, value, onValueChange, isReadOnly and isError come from the C24InputScope receiver, and
 * backgroundContent comes from the C24BackgroundBoxScope receiver.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.branerix.mobile.model.domain.PinRequirements
import com.branerix.mobile.model.domain.Translations

/**
 * isLastField chooses Done or Next as the keyboard action. The field is enabled only when the
 * scope is not read-only and enabled is true. Hardware keys reach state.handleKeyEvent before the
 * field handles them, and its Boolean result decides whether the event is consumed.
 */
internal fun pinStringInputContent(
  isLastField: Boolean,
  enabled: Boolean,
  placeholder: String,
  state: PinInputState,
  actionText: String,
  actionContentDescription: String,
  onAction: () -> Unit,
): @Composable C24InputScope<String>.() -> Unit = {
  val focusManager = LocalFocusManager.current
  val imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
  C24TextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier
      .fillMaxWidth()
      .onPreviewKeyEvent { state.handleKeyEvent(it, focusManager) },
    enabled = !isReadOnly && enabled,
    isError = isError,
    trailingIcon = { PinInputAction(actionText, actionContentDescription, onAction) },
    placeholder = placeholder,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
    keyboardActions = KeyboardActions(
      onDone = { state.onDone(focusManager) },
      onNext = { state.onNext() },
    ),
    singleLine = true,
  )
}

/**
 * All fixed texts are looked up through translation keys; the PIN, hint, loading flag and
 * requirements come in as parameters.
 */
internal fun pinBackgroundBoxContent(
  translations: Translations,
  pin: String,
  isPinActive: Boolean,
  onGeneratePin: () -> Unit,
  isGenerating: Boolean,
  requirements: PinRequirements?,
  hint: String,
): @Composable C24BackgroundBoxScope.() -> Unit = {
  Column(
    modifier = backgroundContent(Modifier)
      .fillMaxSize()
      .padding(C24Theme.spacing.large),
  ) {
    Text(translations.translate("pin.description"))
    Spacer(Modifier.height(C24Theme.spacing.large))
    Text(translations.translate("pin.label"), style = C24Theme.typography.label)
    PinDisplay(
      pin = pin,
      isActive = isPinActive,
      modifier = Modifier.padding(top = C24Theme.spacing.small),
    )
    Spacer(Modifier.height(C24Theme.spacing.large))
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The hint uses the disabled content colour while the PIN is inactive and keeps the
      // inherited colour otherwise.
      val contentColor = if (isPinActive) LocalContentColor.current else C24Theme.colors.disabledContent
      CompositionLocalProvider(LocalContentColor provides contentColor) {
        Text(hint)
      }
    }
    Spacer(Modifier.height(C24Theme.spacing.large))
    C24Button(
      text = translations.translate("user.pin.generate"),
      onClick = onGeneratePin,
      modifier = Modifier.fillMaxWidth(),
      isLoading = isGenerating,
    )
    Spacer(Modifier.height(C24Theme.spacing.large))
    // Null requirements show an empty list rather than skipping the composable.
    PinRequirementList(requirements?.requirements ?: emptyList())
  }
}
