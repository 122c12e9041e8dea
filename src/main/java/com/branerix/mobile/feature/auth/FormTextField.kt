package com.branerix.mobile.feature.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.branerix.mobile.model.domain.ErrorData

/**
 * A single-line field of the account forms: its label, and under it the messages that the last
 * attempt gave for this field. A password field hides what is typed.
 */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    messages: List<String>?,
    keyboardType: KeyboardType,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = messages != null,
        supportingText = messages?.let { { Text(it.joinToString("\n")) } },
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
    )
}

/**
 * The end of an account form: the messages of the last attempt that belong to no field, then the
 * button that sends the form, a progress indicator in its place while it is sent.
 */
@Composable
fun FormSubmitButton(errors: ErrorData, text: String, isSubmitting: Boolean, onClick: () -> Unit) {
    errors.global.forEach { Text(AnnotatedString.fromHtml(it.htmlText.html), color = MaterialTheme.colorScheme.error) }
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !isSubmitting,
    ) {
        if (isSubmitting) CircularProgressIndicator() else Text(text)
    }
}
