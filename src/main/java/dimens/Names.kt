package dimens

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimens

/** The dimens local (app.theme2.LocalDimens), under the package that compiled labels name it by. */
val LocalDimens: ProvidableCompositionLocal<Dimens> get() = app.theme2.LocalDimens
