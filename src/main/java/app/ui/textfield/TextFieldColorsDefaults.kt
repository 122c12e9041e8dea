package app.ui.textfield

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

/** The colours of a form's text field: the outlined field's defaults of the theme. */
@Composable
fun defaultTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()
