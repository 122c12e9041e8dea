/*
 * Wraps the edit entry point for one item, picked by its id, in a full-screen dialog navigation
 * stack.
 */
package com.branerix.mobile.feature.normevio.edit

import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class EditNormeVioItemNavigationController(val normeVioItemId: Long) :
    FullScreenDialogNavigationController(
        initialController = EditNormeVioItemEntryPointController(normeVioItemId)
    )
