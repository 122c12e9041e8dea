package app.ui.compose6

typealias Composer = androidx.compose.runtime.Composer
