/*
 * Shows a centred modal card with a list of languages, and hands the chosen set to a listener when
 * the confirm button is tapped. The selection is built in attachedView, once the view exists, as a
 * lowercased set seeded from the constructor argument. A toggle closure given to the list adapter
 * adds or removes entries in that same set, and confirm reads it.
 */
package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.R
import extensions.onClick

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2

/**
 * A modal card for choosing languages, starting from [preselectedLanguages].
 * It forwards the selected languages through [onLanguagesSelected].
 */
class ProfileLanguageController(
    private val preselectedLanguages: Set<String>,
) : ModalCardViewController(
        R.layout.view_profile_language,
        g_2.CENTER,
    ) {
    var languageList: RecyclerView? by bindView(2131362231)
    var confirm: LocalizedButtonCompose? by bindView(2131362017)

    /**
     * Read only when confirm is tapped; if it is still null then, the tap does nothing.
     */
    var onLanguagesSelected: ((Set<String>) -> Unit)? = null

    init {
        titleMessage = translations.translate("global.language")
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override fun attachedView() {
        super.attachedView()

        // A missing view here throws instead of building the list without a context.
        val context = view?.context
            ?: throw RuntimeException("must have view at this point, something is seriously wrong")

        // Apply initial layout data
        languageList?.apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Create model
        val selection =
            preselectedLanguages
                .asSequence()
                .map { it.lowercase() }
                .toHashSet()

        languageList?.apply {
            adapter =
                y_2(
                    { language ->
                        /* toggle */
                        if (selection.contains(language)) {
                            selection.remove(language)
                        } else {
                            selection.add(language)
                        }
                    },
                    selection,
                )
        }

        confirm?.onClick {
            // Passes the live set, not a copy, so later toggles also change what the listener
            // received.
            onLanguagesSelected?.invoke(selection)
        }
    }
}
