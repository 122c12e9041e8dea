package com.branerix.mobile.feature.normevio.edit.notedata

import app.theme2.AppTheme as ChronoCompose
import android.content.Context
import android.view.View
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationState
import app.chrono.ui.HeaderSection as EditNoteData
import editnote.EditNoteDataViewModel
import editnote.ResponseCollector
import editnote.EditNormeVioItemNoteDataViewModelParameters
import api.request.NormeVioUpdateNoteRequest
import navbar.createTextButton

/**
 * Edit screen for the item's free-text note.
 */
class EditNormeVioItemNoteDataController(initialData: NormeVioUpdateNoteRequest) : BaseViewController() {

    val viewModel: EditNoteDataViewModel by viewModelsFactory {
        EditNormeVioItemNoteDataViewModelParameters(initialData)
    }

    init {
        // Reuses the note label key from the add-item custom-watch flow.
        title = translations.translate("watch-collection.add-item.custom-watch.optional-info.note.label")
    }

    override fun createView(context: Context) = createComposeView(context) {
        ChronoCompose {
            EditNoteData(viewModel)
        }
    }

    override fun attachedView() {
        super.attachedView()

        // The repository announces the saved note; the screen closes once the save succeeded.
        launch { ResponseCollector(this@EditNormeVioItemNoteDataController) }
    }

    override fun getNavBarDescriptor(): NavigationState {
        // The nav bar shows a cancel text button that does nothing on click
        return super.getNavBarDescriptor().apply {
            onAction = { createTextButton(this, it, translations.commonCancel(), { }) }
        }
    }

    companion object {
        /** The click on the nav bar's cancel button, which does nothing. */
        @JvmStatic
        fun noOpViewClick(view: View) = Unit
    }
}
