package com.branerix.mobile.feature.normevio.add.custom.optionaldata

import api.request.NormeVioUpdateCaseInfoRequest
import app.events.EntryPointEvent
import app.normevio.CustomItemOptionalDataState

/**
 * The state with the one section that [event] saved put in place; the other sections keep their
 * values. The case section is taken from the item as fetched again, and a first load changes
 * nothing.
 */
internal fun CustomItemOptionalDataState.updatedWith(event: EntryPointEvent): CustomItemOptionalDataState =
    when (event) {
        is EntryPointEvent.EntryPointEventLoaded -> this
        is EntryPointEvent.TitleChanged -> copy(braceletInfo = event.title)
        is EntryPointEvent.DescriptionChanged -> copy(caliberInfo = event.description)
        is EntryPointEvent.EntryPointEventError -> {
            val case = event.item.caseDetails
            copy(
                caseInfo = NormeVioUpdateCaseInfoRequest(
                    bezelMaterial = case.bezelMaterial,
                    caseDiameterX = case.caseDiameterX,
                    caseDiameterY = case.caseDiameterY,
                    dialNumbers = case.dialNumbers,
                    glass = case.glass,
                    thickness = case.thickness,
                    normeVioItemId = event.item.normeVioItemId,
                    waterproof = case.waterproof,
                ),
            )
        }
        is EntryPointEvent.EntryPointEventImageChanged -> copy(functions = event.image)
        is EntryPointEvent.EntryPointEventVideoChanged -> copy(gender = event.video)
        is EntryPointEvent.EntryPointEventLinkChanged -> copy(miscInfo = event.link)
        is EntryPointEvent.EntryPointEventSubscribeClicked -> copy(note = event.note)
        is EntryPointEvent.EntryPointEventTagsChanged -> copy(purchaseInfo = event.tags)
    }
