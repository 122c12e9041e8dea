/*
 * Shows translated text chosen by two property references into Translations; the title is resolved
 * once at construction, the body inside the Compose content lambda.
 */
package com.branerix.mobile.feature.info.text

import android.content.Context
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ViewController
import kotlin.reflect.KProperty1

public class InfoTextController(
    title: KProperty1<Translations, String>,
    public val text: KProperty1<Translations, String>,
) : ViewController() {
    init {
        this.title = title.get(translations)
    }

    override fun createView(context: Context) = createComposeView(context) {
        InfoText(text = text.get(translations))
    }
}
