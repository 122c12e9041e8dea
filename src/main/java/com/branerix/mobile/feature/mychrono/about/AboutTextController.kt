/*
 * Generic text screen whose title and body are given as property references into the translations
 * object H0_2. The title is resolved once at construction, and the body each time the view is
 * created.
 */
package com.branerix.mobile.feature.mychrono.about

import android.content.Context
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.viewcontroller.E_2
import kotlin.reflect.KProperty1

class AboutTextController(
    title: KProperty1<H0_2, String>,
    val text: KProperty1<H0_2, String>,
) : E_2() {

    init {
        this.title = title.get(translations)
    }

    override fun createView(context: Context) = createComposeView(context) {
        AboutTextScreenCompose(
            text = text.get(translations)
        )
    }
}
