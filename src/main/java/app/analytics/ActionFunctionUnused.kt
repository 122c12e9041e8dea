// Cases of ActionFunction that nothing in the code constructs; kept out of the build.
package app.analytics

import offeractions.OfferClickAction
import offeractions.OfferListAction
import offeractions.OfferListContent
import offeractions.ShowOptionsAction
import offers.OfferClickCoroutine
import offers.OfferListViewModel
import offers.OfferSection
import offerui.OfferSectionList
import app.addcustomitem.AddCustomItemViewModel
import addcustomitem.ImageLoadCoroutine
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.session.storage.AuthStateHolder
import app.bottomsheet.SheetController
import app.jalnora.JalnoRaLoader
import app.jalnora.JalnoRaViewModel
import cards.BuyingAgentCardContent
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import app.watch.collection.CloseEvent
import app.watch.collection.DismissEvent
import collectionedit.ImageChangeEvent
import collectionedit.ImageResetEvent
import collectionedit.ShowRemoveDialogEvent
import app.labels.EditNormeVioItemBaseDataViewModel
import app.collection.update.ContentState
import collectionupdate.EditEvent
import app.collection.update.EditRoute
import collectionupdate.NavigateRoute
import com.branerix.mobile.model.api.response.TokenResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ResultCallback
import com.branerix.mobile.util.context.UnsupportedUriSchemeException
import com.branerix.mobile.viewcontroller.ImageUploadController
import app.ui.components.DelayedActionCoroutine
import app.ui.components.DraggableAnchorsState
import components.DraggableValue
import app.ui.components.ScrollOffsetState
import composables.ComposableBlock
import app.contactform.JalnoRaUiState
import app.contactform.CallingCodeSelect
import contactform.CloseClick
import contactform.ContactFormAction
import app.contactform.EmailInput
import app.contactform.MessageInput
import app.contactform.NameInput
import app.callbacks3.NavigationListener
import app.contactform.OnPrivacyNoticeClick
import app.contactform.PhoneInput
import app.contactform.PhoneNumberClick
import app.contactform.SalutationSelect
import app.contactform.SubjectSelect
import app.contactform.ToggleEmailAction
import app.contactform.TogglePhoneAction
import app.contactform.WhatsAppClick
import coroutines.CoroutineLauncher
import coroutines.LaunchScope
import app.sync.actions.FormEvent
import app.sync.actions.RemoveAction
import customitem.ResetAction
import app.watch.collection.UpdateAction
import app.sync.actions.UpdateEvent
import app.sync.actions.UploadAction
import datepicker.LazyItemContent
import datepicker.PickerColors
import datepicker.YearPickerState
import app.chart.line.GestureLoop
import graphics.LayerScope
import graphics.setAlpha
import graphics.setScaleX
import graphics.setScaleY
import graphics.TransformOriginValue
import app.imageloader.ImageLoaderConfigFactory
import app.evsatec.imageupload.ImageUploadViewModel
import app.di.lambdas.SwitchLambda
import layout.PlaceScope
import layout.PlaceableItem
import lazygrid.GridScope
import lazygrid.addItem
import lazygrid.addItems
import lazylist.ItemListScope
import lazylist.addItems
import account.ui.ListItemContent
import app.talrora.CalvoNorViewModel
import app.filter.ListItemDescriber
import app.filter.ListItemMapper
import pointer.PointerEventData
import pointer.timestamp
import api.request.PcaContactRequest
import api.request.UserRequest
import app.result.GroupInfo
import scroll.ScrollPosition
import state.MutableValueState
import state.ObservableState
import text.RichText
import text.annotationsAt
import text.TextAnnotation
import textinput.TextInputValue
import textinput.richText
import app.di.NavigationEvent
import app.pointer.lambda.DispatchLambda
import units.DpValue
import util.ContextActions
import util.ErrorReporter
import galsaza.GalsaZaLambda

/**
 * Three captured values whose roles depend on kind; invoke reads them with casts, so each kind
 * needs its values in the right slots and throws ClassCastException otherwise. Kinds without their
 * own branch, such as 16, 18, 19, 21, 23 and values above 24, all run the offers list case at the
 * end.
 */
private class ActionFunctionUnused(val capturedA: Any?, val capturedB: Any?, val capturedC: Any?, val kind: Int) {
    /**
     * Most branches return Unit, but kind 3 returns a new DraggableAnchorsState, kind 12 returns
     * null when no link was hit, and kind 24 returns what handleAction returns.
     */
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 copies the e-mail from the request and the token code from the response
                // into the credentials datasource.
                val handler = capturedA as AuthSessionRepository
                // Both saves go through this same datasource, which is cast to AuthStateHolder
                // each time.
                val authStorage = handler.userCredentialsDatasource
                // The e-mail is saved before the token is read. If capturedC is null or not a
                // TokenResponse, that cast throws after the e-mail is already stored.
                val userId = (capturedB as UserRequest).email
                (authStorage as AuthStateHolder).saveEmail(userId)
                val token = (capturedC as TokenResponse).userToken.code
                (handler.userCredentialsDatasource as AuthStateHolder).saveToken(token)
                return Unit
            }
            1 -> {
                // p1 is the list scope, capturedB the selected criterion and capturedC the click
                // callback.
                val listScope = p1 as ItemListScope
                val collectionType = capturedA as NormeVioType
                val onSortCriterionClick = capturedC as Function1<Any?, Any?>
                // The sort options depend on the enum ordinal. Ordinal 0 offers five criteria
                // including PurchaseDateDesc, ordinal 1 offers four without it, and any other
                // ordinal throws. Reordering the NormeVioType constants changes which list
                // is shown.
                val sortOptions: List<SortCriterion> = when (collectionType.ordinal) {
                    0 -> listOf(SortCriterion.CreationDateDesc, SortCriterion.PurchaseDateDesc, SortCriterion.ValueDeltaDesc, SortCriterion.ValueDesc, SortCriterion.AlphaNumericAsc)
                    1 -> listOf(SortCriterion.CreationDateDesc, SortCriterion.ValueDeltaDesc, SortCriterion.ValueDesc, SortCriterion.AlphaNumericAsc)
                    else -> throw NoWhenBranchMatchedException()
                }
                // This gives five rows for ordinal 0 and four for ordinal 1.
                val size = sortOptions.size
                val itemDescriber = ListItemDescriber(1, sortOptions)
                val selected = capturedB as SortCriterion
                // Rows are built from the whole criteria list together with the selected criterion
                // and the click callback.
                val content = ListItemContent(sortOptions, selected, onSortCriterionClick, 0)
                listScope.addItems(size, null, itemDescriber, ComposableBlock(content, true, -632812321))
                return Unit
            }
            2 -> {
                // Places an optional header and the content in one column shifted by the scroll
                // offset: header height 120 and offset -40 put the header at y -40 and the content
                // at 80, and without a header the content sits at -40.
                val scope = p1 as PlaceScope
                val state = capturedB as ScrollOffsetState
                val contentPlaceable = capturedC as PlaceableItem
                val firstPlaceable = capturedA as PlaceableItem?
                if (firstPlaceable != null) {
                    with(scope) { firstPlaceable.place(0, state.offset.toInt()) }
                }
                with(scope) { contentPlaceable.place(0, (firstPlaceable?.height ?: 0) + state.offset.toInt()) }
                return Unit
            }
            3 -> {
                // Builds and returns a new anchors state from the current value and the confirm
                // and threshold functions; nothing is stored here.
                val value = p1 as DraggableValue
                val confirmValueChange = capturedA as Function1<Any?, Any?>
                val positionalThreshold = capturedB as Function1<Any?, Any?>
                val velocityThreshold = capturedC as Function0<Any?>
                return DraggableAnchorsState(value, confirmValueChange, positionalThreshold, velocityThreshold)
            }
            4 -> {
                // p1 is the layer being drawn, and its scale, alpha and origin are set from three
                // states on each call.
                val graphics = p1 as LayerScope
                val transformOriginState: ObservableState = capturedA as MutableValueState
                val scaleState = capturedB as ObservableState
                val alphaState = capturedC as ObservableState
                // scaleX and scaleY both read the scale state's value.
                graphics.setScaleX((scaleState.value as Number).toFloat())
                graphics.setScaleY((scaleState.value as Number).toFloat())
                graphics.setAlpha((alphaState.value as Number).toFloat())
                // The transform origin comes from its own state and is read on each call, like
                // scale and alpha.
                graphics.transformOrigin = transformOriginState.value as TransformOriginValue
                return Unit
            }
            5 -> {
                val scrollPosition = capturedB as ScrollPosition
                val alphaState = capturedC as ObservableState
                val block = DelayedActionCoroutine(scrollPosition, alphaState, null)
                // The delayed action runs in the captured scope; this call returns at once without
                // waiting for it.
                CoroutineLauncher.launch(capturedA as LaunchScope, null, null, block, 3)
                return Unit
            }
            6 -> {
                // p1 is the event being built, and the captured values supply its tracking fields.
                val trackingEvent = p1 as NavigationEvent
                val trackingContext = capturedA as TrackingContext
                val trackingType = capturedB as TrackingType
                // The context and type are set on the event first, and parameters built from the
                // captured details are added after.
                trackingEvent.tracking = trackingContext
                trackingEvent.action = trackingType
                val details = capturedC as ObdaLia
                trackingEvent.addParameters(GalsaZaLambda(details, 5))
                return Unit
            }
            7 -> {
                val pointer = p1 as PointerEventData
                val time = pointer.timestamp
                // The change is computed from the captured float array, the captured list and the
                // event's time, then handed to the callback, and only after that is the event
                // consumed.
                val change = GestureLoop.track(capturedB as FloatArray, capturedC as List<Any?>, time)
                (capturedA as Function1<Any?, Any?>).invoke(change)
                pointer.consume()
                return Unit
            }
            8 -> {
                val listScope = p1 as ItemListScope
                val state = capturedA as YearPickerState
                val yearMonthValidator = capturedB as Function1<Any?, Any?>
                val colors = capturedC as PickerColors
                // The years are copied to a list once, so the key, content type and content all
                // index into the same snapshot.
                val years = state.years.toList()
                val keyLambda = SwitchLambda(2)
                val size = years.size
                // Keys come from a mapper over that year list, and the content type from a
                // describer over it.
                val keyFn = ListItemMapper(keyLambda, years, 12)
                val itemDescriber = ListItemDescriber(9, years)
                val content = LazyItemContent(years, state, yearMonthValidator, colors)
                listScope.addItems(size, keyFn, itemDescriber, ComposableBlock(content, true, -632812321))
                return Unit
            }
            9 -> {
                // Handles each contact form action; any type not listed here, other than
                // CloseClick, throws NoWhenBranchMatchedException.
                val action = p1 as ContactFormAction
                val context = capturedA as Context
                val viewModel = capturedB as JalnoRaViewModel
                val sheet = capturedC as SheetController
                when (action) {
                    is NavigationListener -> ContextActions.openTarget(context, action.value)
                    is WhatsAppClick -> ContextActions.openWhatsApp(context, action.value)
                    is SubjectSelect -> {
                        // Each input action reads the current JalnoRaUiState, builds a copy
                        // carrying the value from the action, and writes it back through
                        // updateState.
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), action.subject, null, null, null, false, null, false, null, null, null, false, false, 32759))
                    }
                    is MessageInput -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, action.message, null, null, false, null, false, null, null, null, false, false, 32751))
                    }
                    is SalutationSelect -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, action.salutation, null, false, null, false, null, null, null, false, false, 32735))
                    }
                    is NameInput -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, null, action.name, false, null, false, null, null, null, false, false, 32703))
                    }
                    is ToggleEmailAction -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, null, null, action.enabled, null, false, null, null, null, false, false, 32639))
                    }
                    is EmailInput -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, null, null, false, action.email, false, null, null, null, false, false, 32511))
                    }
                    is TogglePhoneAction -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, null, null, false, null, action.enabled, null, null, null, false, false, 32255))
                    }
                    is CallingCodeSelect -> {
                        val uiState = viewModel.uiState
                        val value = uiState.value as JalnoRaUiState
                        val callingCode = action.callingCode
                        // Selecting a calling code stores the code and its label together in one
                        // update.
                        uiState.updateState(null, JalnoRaUiState.copyWith(value, null, null, null, null, false, null, false, callingCode, callingCode.label, null, false, false, 29695))
                    }
                    is PhoneInput -> {
                        val uiState = viewModel.uiState
                        uiState.updateState(null, JalnoRaUiState.copyWith((uiState.value as JalnoRaUiState), null, null, null, null, false, null, false, null, null, action.phone, false, false, 28671))
                    }
                    is OnPrivacyNoticeClick -> {
                        val relativeUrl = action.relativeUrl
                        // The relative URL is appended to the base URI as an already encoded path,
                        // so characters in it are not escaped again.
                        val uri = (viewModel.urlProvider as UrlRepository).baseUri().buildUpon().appendEncodedPath(relativeUrl).build()
                        ContextActions.openInBrowser(context, uri)
                    }
                    is PhoneNumberClick -> {
                        val uiState = viewModel.uiState
                        val value = uiState.value as JalnoRaUiState
                        // An invalid form does nothing here: no request is sent and the state does
                        // not change.
                        if (value.isValid()) {
                            val pageSource = viewModel.screenArgs.pageSource
                            // Disabled channels are left out of the request: with e-mail off, the
                            // typed e-mail becomes null, and with phone off, both calling code and
                            // number are null, while the two enabled flags are still sent.
                            val email = if (value.emailEnabled) value.email else null
                            val phoneEnabled = value.phoneEnabled
                            // No selected calling code, or one without a code, also gives null.
                            val callingCodeValue: String? = if (phoneEnabled) value.callingCode?.code?.toString() else null
                            val phone = if (phoneEnabled) value.phone else null
                            val phoneEnabledFlag: Boolean? = phoneEnabled
                            val message = value.message
                            val watchId = value.watchId
                            val salutation = value.salutation
                            val name = value.name
                            val subject = value.subject
                            val emailEnabled = value.emailEnabled
                            val request = PcaContactRequest(salutation, name, email, callingCodeValue, phone, subject, message, watchId, phoneEnabledFlag, emailEnabled, pageSource)
                            // The state is updated with a true flag before the loader starts,
                            // using a copy of the same value the request was built from.
                            uiState.updateState(null, JalnoRaUiState.copyWith(value, null, null, null, null, false, null, false, null, null, null, true, false, 24575))
                            // The loader gets the view model, the request and the form value it
                            // came from, and runs in the view model's scope.
                            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, JalnoRaLoader(viewModel, request, value, null), 3)
                        }
                    }
                    else -> {
                        if (action !is CloseClick) {
                            throw NoWhenBranchMatchedException()
                        }
                        // CloseClick only dismisses the sheet, with an empty completion block.
                        sheet.dismissSheet {}
                    }
                }
                return Unit
            }
            10 -> {
                val intValue = p1 as Int
                val annotatedString = capturedA as RichText
                val linkText = capturedB as String
                val onBuyerProtectionClick = capturedC as Function0<Any?>
                // p1 is a text offset, used as both start and end; the callback fires only when
                // annotationsAt finds an annotation for the captured link text there.
                if (annotatedString.annotationsAt(linkText, intValue, intValue).firstOrNull() != null) {
                    onBuyerProtectionClick.invoke()
                }
                return Unit
            }
            11 -> {
                val gridScope = p1 as GridScope
                val uiItems = capturedA as List<Any?>
                val onUiAction = capturedC as Function1<Any?, Any?>
                val size = uiItems.size
                val itemDescriber = ListItemDescriber(19, uiItems)
                // The action callback must be a DispatchLambda, or this cast throws before any
                // item is added.
                val dispatch = onUiAction as DispatchLambda
                val content = ListItemContent(uiItems, uiItems, dispatch, 1)
                gridScope.addItems(size, null, null, itemDescriber, ComposableBlock(content, true, 1229287273))
                // After the items, one extra cell keyed JalnoRa is added only when a group is
                // given and it has a jalnoRa agent.
                val group = capturedB as GroupInfo?
                if (group != null) {
                    val agent = group.jalnoRa
                    if (agent != null) {
                        // The agent card gets the same dispatch callback as the grid items.
                        val content2 = BuyingAgentCardContent(agent, 25, dispatch)
                        gridScope.addItem("JalnoRa", null, ComposableBlock(content2, true, -1074547538))
                    }
                }
                return Unit
            }
            12 -> {
                val intValue = p1 as Int
                val annotatedText = capturedA as RichText
                val context = capturedB as Context
                val translations = capturedC as Translations
                // Only annotations tagged uri count; when none lies at the tapped offset, the
                // branch returns null instead of Unit.
                val match = annotatedText.annotationsAt("uri", intValue, intValue).firstOrNull() as TextAnnotation?
                val result: Unit?
                if (match != null) {
                    val uriString = match.item as String
                    val emailIntentTitle = translations.translate("sendMailView.title")
                    val emailErrorDescription = translations.translate("infoView.email.error")
                    val uri = Uri.parse(uriString)
                    // normalizeScheme lowercases the scheme, so MAILTO or HTTPS still match; any
                    // other scheme, or none, is reported to ErrorReporter rather than thrown.
                    when (uri.normalizeScheme().scheme) {
                        "mailto" -> ContextActions.composeEmail(context, uri, emailIntentTitle, emailErrorDescription)
                        "tel" -> ContextActions.openDialer(context, uri)
                        "http" -> ContextActions.openInBrowser(context, uri)
                        "https" -> ContextActions.openInBrowser(context, uri)
                        else -> {
                            // The report message uses the scheme as written, before normalising,
                            // together with the whole URI.
                            val message = "Unsupported URI scheme: " + uri.scheme + " in URI: " + uri
                            ErrorReporter.report(UnsupportedUriSchemeException(message))
                        }
                    }
                    result = Unit
                } else {
                    result = null
                }
                return result
            }
            13 -> {
                val textField = p1 as TextInputValue
                val value = capturedA as String
                val onValueChange = capturedB as Function1<Any?, Any?>
                val state = capturedC as MutableValueState
                // The full field value, selection included, is always stored, but onValueChange
                // fires only when the text differs from the captured value; with ab captured and
                // ab still in the field after a cursor move, no call is made.
                state.value = textField
                if (value != textField.richText.text) {
                    onValueChange.invoke(textField.richText.text)
                }
                return Unit
            }
            14 -> {
                val extend = p1 as DpValue
                val extendValueState: ObservableState = capturedA as MutableValueState
                val preferredWidthState = capturedB as MutableValueState
                val widthState = capturedC as MutableValueState
                // The preferred width is the given extend, and the width is that extend times the
                // current factor: extend 200 with factor 0.5 gives preferred 200 and width 100.
                val preferredWidth = extend.value
                preferredWidthState.value = DpValue(preferredWidth)
                val width = (extendValueState.value as Number).toFloat() * extend.value
                widthState.value = DpValue(width)
                return Unit
            }
            15 -> {
                val listScope = p1 as ItemListScope
                val onUserAction = capturedC as Function1<Any?, Any?>
                val items = capturedA as List<Any?>
                val size = items.size
                val itemDescriber = ListItemDescriber(25, items)
                val label = capturedB as String
                val content = ListItemContent(items, label, onUserAction, 2)
                // One row per item, each built from the list, the captured label and the action
                // callback.
                listScope.addItems(size, null, itemDescriber, ComposableBlock(content, true, -632812321))
                return Unit
            }
            17 -> {
                val action = p1 as FormEvent
                val onUploadImage = capturedA as Function1<Any?, Any?>
                val viewModel = capturedB as AddCustomItemViewModel
                val showRemoveImageDialog = capturedC as MutableValueState
                // Dispatches the add-item form events; any type other than the five handled throws
                // NoWhenBranchMatchedException.
                when (action) {
                    is UploadAction -> onUploadImage.invoke(action.image)
                    is RemoveAction -> showRemoveImageDialog.value = action.value
                    is UpdateAction -> {
                        // An update action starts an image load in the view model's scope and
                        // returns without waiting for it.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ImageLoadCoroutine(viewModel, null), 3)
                    }
                    is UpdateEvent -> viewModel.update(action.value)
                    else -> {
                        if (action !is ResetAction) {
                            throw NoWhenBranchMatchedException()
                        }
                        // ResetAction resets the view model and needs no captured values.
                        viewModel.reset()
                    }
                }
                return Unit
            }
            20 -> {
                val action = p1 as CloseEvent
                val onUploadImage = capturedA as Function1<Any?, Any?>
                val viewModel: ImageUploadController = capturedB as EditNormeVioItemBaseDataViewModel
                val showRemoveImageDialog = capturedC as MutableValueState
                // The edit screen follows the same shape: the four handled event types go to the
                // callback, the dialog state or the view model, and anything else throws.
                when (action) {
                    is DismissEvent -> onUploadImage.invoke(action.image)
                    is ShowRemoveDialogEvent -> showRemoveImageDialog.value = action.value
                    is ImageChangeEvent -> viewModel.update(action.value)
                    else -> {
                        if (action !is ImageResetEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        viewModel.reset()
                    }
                }
                return Unit
            }
            22 -> {
                val action = p1 as EditRoute
                val onDone = capturedA as Function0<Any?>
                val onNavigate = capturedB as Function2<Any?, Any?, Any?>
                val state = capturedC as ContentState
                // A finished edit calls onDone, a navigation route goes to onNavigate with the
                // current content state, and any other route throws.
                when (action) {
                    is EditEvent -> onDone.invoke()
                    is NavigateRoute -> onNavigate.invoke(action, state)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Kind 24 reads its captured values in the roles handleAction gives them.
            24 -> return handleAction(p1)
            else -> {
                val listScope = p1 as ItemListScope
                val offers = capturedA as List<Any?>
                val onAction = capturedB as Function1<Any?, Any?>
                val drafts = capturedC as List<Any?>
                val offersHeader = OfferSection.OffersHeader
                val offersFooter = OfferSection.OffersFooter
                // Both lists must be ArrayList instances and onAction an ActionFunction, or these
                // casts throw.
                val offerList = offers as ArrayList<Any?>
                val actionFunction = onAction as ActionFunction
                // The offers section, with its header and footer, is added before the drafts
                // section, so offers come first.
                OfferSectionList.addSection(listScope, offerList, offersHeader, offersFooter, actionFunction)
                val draftsHeader = OfferSection.DraftsHeader
                val draftsFooter = OfferSection.DraftsFooter
                OfferSectionList.addSection(listScope, drafts as ArrayList<Any?>, draftsHeader, draftsFooter, actionFunction)
                return Unit
            }
        }
    }

    /**
     * Handles an offer list action with capturedA as the view model, capturedB as the fallback
     * callback and capturedC as the options sheet state.
     */
    private fun handleAction(action: Any?): Any? {
        val offerAction = action as OfferListAction
        val viewModel = this.capturedA as OfferListViewModel
        val onAction = this.capturedB as Function1<Any?, Any?>
        val showOptionsBottomSheet = this.capturedC as MutableValueState
        if (offerAction is OfferClickAction) {
            val offerId = offerAction.offerId
            // The state is read once when the click arrives, and that same content is handed to
            // the coroutine.
            val current = viewModel.uiState.value
            val content = current as? OfferListContent
            // A click launches the offer coroutine only while the screen shows OfferListContent;
            // in any other state the click is dropped.
            if (content != null) {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, OfferClickCoroutine(viewModel, offerId, content, null), 3)
            }
        } else if (offerAction is ShowOptionsAction) {
            // The options action itself is stored in the sheet state.
            showOptionsBottomSheet.value = offerAction
        } else {
            // Every other offer action is passed to the outer callback unchanged.
            onAction.invoke(offerAction)
        }
        return Unit
    }
}
