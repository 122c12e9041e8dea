package app.imageloader

import app.ui.normevio.NormeVioHelpers

/** A picked file whose content is still being resolved. */
data object Loading : NormeVioHelpers()
