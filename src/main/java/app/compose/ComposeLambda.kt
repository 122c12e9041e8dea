// updateChangedFlags is only published for compiler-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import app.addetail.ui.AddAdsDetailViewModel
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.FormState
import app.normevio.bracelet.EditBraceletInfoViewModel
import cards.CardScreens
import app.animation2.NormeVioCaseInfoViewModel
import com.branerix.mobile.ToastViewController
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.ExploreHint
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.TabViewModel
import com.branerix.mobile.viewcontroller.ViewController
import common.CertaintyViews
import common.DetailScreens
import common.Diagnostics
import common.FormScreens
import common.TabScreens
import common.TypeScreens
import app.descriptionedit.DescriptionEditViewModel
import details.DetailsData
import dialogs.DialogScreens
import editors.EditorScreens
import forms.FormLayouts
import app.labels2.EditNormeVioItemFunctionViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import imageupload.ImageUploadScreens
import app.evsatec.imageupload.ImageUploadViewModel
import itemdetails.ItemDetailsViewModel
import layouts.LayoutScreens
import app.lanlaza.ListingViewModel
import app.movementdata.EditMovementDataViewModel
import editnote.EditNoteDataViewModel
import overlay.ToastOverlays
import pages.PageScreens
import panels.PanelScreens
import preview.PreviewViewModel
import app.presets.PriceEditViewModel
import pricing.PriceSuggestion
import norbenia.NorbeNiaListingViewModel
import root.RootScreens
import scanner.ScannerResultViewModel
import screens.ScreenSections
import sections.SectionScreens
import selection.SelectionType
import selection.SelectionViewModel
import sheets.SheetScreens
import suggestions.SuggestionScreens
import app.titlebar.TitleEditViewModel
import toast.ErrorToasts
import toast.ToastHost
import toast.ToastState
import kotlin.reflect.KProperty
import kotlin.reflect.KVisibility

/**
 * Shared lambda body for recomposition restarts and view binding, selected by [branch].
 * For the bindView branch, [changedBits] holds the view id to look up.
 */
class ComposeLambda(
    val changedBits: Int,
    val branch: Int,
    val capture: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on branch and returns Unit for every branch except 6, which returns a View or
     * null. Each composable branch treats p1 as the Composer and p2 as an Int, casts capture to
     * the type its callee takes, and passes changedBits with bit 0 set, run through
     * updateChangedFlags, as the callee's changed argument. For example, changedBits 6 becomes 7
     * before updateChangedFlags. A capture of the wrong type makes its cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Because changedBits, branch and capture are all vals, every call on one instance renders
        // the same composable with the same capture and flags, and only the Composer passed in can
        // differ.
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                // p2 is cast but its value is never read, so a caller that passes a non-Int here
                // fails even though the flags come from changedBits.
                p2 as Int
                ScreenSections.DetailsSection(capture as DetailsData, composer, updateChangedFlags(changedBits or 1))
            }
            1 -> {
                val composer = p1 as Composer
                // This branch and branch 2 both end in ErrorToasts but cast capture to different
                // types, so a capture meant for one of them throws in the other.
                p2 as Int
                ErrorToasts.ErrorToast(capture as ErrorData, composer, updateChangedFlags(changedBits or 1))
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                // The cast only succeeds for the Failure subtype, so a RequestResult of any other
                // kind in capture throws here.
                ErrorToasts.FailureToast(capture as RequestResult.Failure, composer, updateChangedFlags(changedBits or 1))
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                ToastOverlays.ToastOverlay(capture as ToastState, composer, updateChangedFlags(changedBits or 1))
            }
            // ToastHost.Content takes the flags before the composer, so the arguments are in the
            // reverse order from the other branches, while the flags value is built the same way.
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                (capture as ToastHost).Content(updateChangedFlags(changedBits or 1), composer)
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                // Wrapping ToastLayer in a parameterless composable lambda lets the next line call
                // it by hand. At runtime such a lambda can be called as a function of a Composer
                // and a changed Int, which is what that cast relies on. The flags apply to the
                // wrapper, and ToastLayer gets the wrapper's composer implicitly.
                val content: @Composable () -> Unit = { RootScreens.ToastLayer(capture as ToastViewController) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            // This branch is a property-delegate lookup for bindView. p1 is the object that owns
            // the property, p2 is its KProperty, capture is the ViewController whose view is
            // searched, and changedBits is a view id rather than a flags mask.
            6 -> {
                val target = p1 as ViewController
                val property = p2 as KProperty<*>
                val viewController = capture as ViewController
                // Only public and internal properties pass this check, and any other visibility
                // throws before anything is recorded or looked up, so the error shows up on the
                // property's first access.
                if (property.visibility != KVisibility.PUBLIC && property.visibility != KVisibility.INTERNAL) {
                    throw RuntimeException(
                        "The property '" + property.name +
                            "' must be public for bindView to work properly. Please change the visibility of the property."
                    )
                }
                // A null view is only logged: the code goes on to record the property and the
                // lookup below returns null, so callers have to handle a null result.
                if (viewController.view == null) {
                    Diagnostics.logError(
                        "binding failed, " + viewController.javaClass.simpleName +
                            ".view was NULL while accessing property '" + property.name + "'"
                    )
                }
                // The property is recorded under its name in the owning object's unbindMap on
                // every access, whether or not the view exists and before the lookup runs.
                target.unbindMap.put(property.name, property)
                val view = viewController.view
                // The result is null when the view is null or when no view in its hierarchy has
                // the id held in changedBits; otherwise it is the match that findViewById returns.
                return view?.findViewById<View>(changedBits)
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                ScreenSections.HintSection(capture as ExploreHint, composer, updateChangedFlags(changedBits or 1))
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                CertaintyViews.CertaintyLabel(capture as Certainty, composer, updateChangedFlags(changedBits or 1))
            }
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                SectionScreens.AddAdsDetailContent(capture as AddAdsDetailViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                ImageUploadScreens.ImageUploadContent(capture as ImageUploadViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                PanelScreens.CaseInfoContent(capture as NormeVioCaseInfoViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                FormLayouts.DescriptionEditContent(capture as DescriptionEditViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                EditorScreens.FunctionEditContent(
                    capture as EditNormeVioItemFunctionViewModel,
                    composer,
                    updateChangedFlags(changedBits or 1)
                )
            }
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                SuggestionScreens.PriceSuggestionItem(capture as PriceSuggestion, composer, updateChangedFlags(changedBits or 1))
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                SuggestionScreens.MovementDataContent(capture as EditMovementDataViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                DialogScreens.PriceEditContent(capture as PriceEditViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                SheetScreens.TitleEditContent(capture as TitleEditViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                TypeScreens.BraceletInfoContent(capture as EditBraceletInfoViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                TabScreens.TabsContent(capture as TabViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                FormScreens.GenderDataContent(
                    capture as EditNormeVioItemGenderDataViewModel,
                    composer,
                    updateChangedFlags(changedBits or 1)
                )
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                FormScreens.FormContent(capture as FormState, composer, updateChangedFlags(changedBits or 1))
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                TabScreens.NoteDataContent(capture as EditNoteDataViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                PageScreens.ListingContent(capture as ListingViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            24 -> {
                val composer = p1 as Composer
                p2 as Int
                CardScreens.NorbeNiaListingContent(
                    capture as NorbeNiaListingViewModel,
                    composer,
                    updateChangedFlags(changedBits or 1)
                )
            }
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                DetailScreens.ItemDetailsContent(capture as ItemDetailsViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            26 -> {
                val composer = p1 as Composer
                p2 as Int
                LayoutScreens.SelectionContent(capture as SelectionViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                PageScreens.PreviewContent(capture as PreviewViewModel, composer, updateChangedFlags(changedBits or 1))
            }
            28 -> {
                val composer = p1 as Composer
                p2 as Int
                TypeScreens.SelectionTypeContent(capture as SelectionType, composer, updateChangedFlags(changedBits or 1))
            }
            else -> {
                // Any branch value outside 0 to 28, negatives included, lands here and renders
                // ScannerResultContent, so an unknown branch with some other capture fails at the
                // cast instead of being ignored.
                val composer = p1 as Composer
                p2 as Int
                Diagnostics.ScannerResultContent(capture as ScannerResultViewModel, composer, updateChangedFlags(changedBits or 1))
            }
        }
        // Every branch except 6 reaches this line, because 6 returns early with its lookup result.
        return Unit
    }
}
