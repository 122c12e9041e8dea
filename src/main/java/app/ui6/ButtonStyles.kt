package app.ui6

/** The look of a button, in the order of the view attribute's values. */
enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
}

/** Whether a view's compose content follows the app's theme or is always dark. */
enum class ThemeMode {
    None,
    EnforceDark,
}
