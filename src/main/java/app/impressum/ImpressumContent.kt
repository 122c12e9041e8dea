package app.impressum

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chrono.ui.currentTextStyles
import app.ui.common.WindowSizePresets
import app.model.shared.HtmlText
import app.ui.compose6.BoundContent
import app.ui.helpers.renderBoxContainer

/** Impressum body: company addresses, general info, directors and register entry, each preceded by a spacer. */
val ImpressumContent: @Composable () -> Unit = {
    renderBoxContainer(Modifier.height(currentTextStyles().small))
    val addressDeModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("infoView.impressum.address.de")), addressDeModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().extraLarge))
    val infoModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("others.impressum.content.info")), infoModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().large))
    val addressUsModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("infoView.impressum.address.us")), addressUsModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().large))
    val addressHkModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("infoView.impressum.address.hk")), addressHkModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().large))
    val addressJpModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("infoView.impressum.address.jp")), addressJpModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().extraLarge))
    val directorsModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("others.impressum.content.directors")), directorsModifier)
    renderBoxContainer(Modifier.height(currentTextStyles().medium))
    val companyRegisterModifier = Modifier.padding(horizontal = currentTextStyles().medium)
    BoundContent(HtmlText(WindowSizePresets.LocalTranslations.current.translate("others.impressum.content.companyRegister")), companyRegisterModifier)
}
