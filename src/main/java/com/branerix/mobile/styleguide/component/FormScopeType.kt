package com.branerix.mobile.styleguide.component

/** Builds the fields of a form bound to its state. */
typealias FormScope = app.ui.components.FormScope
