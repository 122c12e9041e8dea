package com.branerix.mobile.styleguide.component

/** The state of a form: its request model, its error and whether it is submitting. */
typealias C24FormState = app.ui.components.FormState
