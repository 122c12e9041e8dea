package reload

/** The collection screens whose onboarding flag is kept. */
typealias ReloadSource = app.callbacks3.NormeVioCategory
