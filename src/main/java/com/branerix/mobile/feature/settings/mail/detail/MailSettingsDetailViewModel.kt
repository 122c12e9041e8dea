package com.branerix.mobile.feature.settings.mail.detail

import com.branerix.mobile.model.api.response.MailSettingsCategoryDto
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto
import com.branerix.mobile.model.api.response.ScreenTrackingModel
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mailsettings.Content
import mailsettings.Description
import mailsettings.Loading
import mailsettings.MailSettingsItem
import mailsettings.MailSettingsSection
import mailsettings.MailSettingsViewState
import mailsettings.PhoneNumberInput
import mailsettings.SwitchGroup
import org.koin.core.component.inject
import app.di.CallingCodeRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import api.request.OptInRequestItem
import api.request.PhoneNumberRequest
import app.model.shared.CallingCode

internal class MailSettingsDetailViewModel(
    private val categoryId: String
) : ViewModel() {

    private val callingCodeRepository by inject<CallingCodeRepository>()
    val globalToastRepository by inject<GlobalToastRepository>()
    val localizationRepository by inject<LocalizationRepository>()
    private val trackingRepository by inject<TrackingRepository>()
    val userSettingsRepository by inject<UserSettingsRepository>()

    private val _viewState = MutableStateFlow<MailSettingsViewState>(Loading)
    val viewState: StateFlow<MailSettingsViewState> = _viewState.asStateFlow()

    init {
        fetch()
    }

    /**
     * The description, when present, always comes before the switches.
     */
    private fun MailSettingsCategoryDto.toItems(): List<MailSettingsItem> = buildList {
        description?.let { add(Description(it)) }
        addAll(switches.toSwitchItems())
    }

    fun trackScreen(trackingModel: ScreenTrackingModel) {
        trackingRepository.track(TrackingScreen(pageName = trackingModel.screenName, type = trackingModel.pageGroup))
    }

    private fun trackToggle(switchDto: MailSettingsSwitchDto) {
        trackingRepository.track(switchDto.tracking?.ga4Event)
    }

    /**
     * Descriptions pass through unchanged; only sections can hold the switch.
     */
    private fun List<MailSettingsItem>.update(newSwitchDto: MailSettingsSwitchDto) = map { switchItem ->
        when (switchItem) {
            is Description -> switchItem
            is MailSettingsSection -> switchItem.updateIfApplicable(newSwitchDto = newSwitchDto)
        }
    }

    // Replaces the switch with the matching id, descending into the children of groups.
    private fun MailSettingsSection.updateIfApplicable(newSwitchDto: MailSettingsSwitchDto): MailSettingsSection = when {
        // A matching section is replaced whole, so a matching group's children are not searched.
        settings.id == newSwitchDto.id -> copyWith(newSwitchDto)
        this is SwitchGroup -> SwitchGroup(settings, children.updateIfApplicable(newSwitchDto))
        else -> this
    }

    private fun List<MailSettingsSection>.updateIfApplicable(newSwitchDto: MailSettingsSwitchDto) = map {
        it.updateIfApplicable(newSwitchDto = newSwitchDto)
    }

    private fun fetch() {
        combine(userSettingsRepository.detail(categoryId), callingCodeRepository.requestList()) { category, callingCodes ->
            val items = category.getOrNull()?.toItems()
            val codes = callingCodes.getOrNull()
            _viewState.update {
                when {
                    // Content appears only once both the category and the calling codes have
                    // loaded; until then a failure leaves the state at Loading.
                    items != null && codes != null -> Content(items = items, callingCodeList = codes)
                    // Once Content exists, a failed refresh keeps the old items and sets an error,
                    // preferring the category's error over the calling-code one.
                    it is Content -> it.copy(error = category.exceptionOrNull() ?: callingCodes.exceptionOrNull())
                    else -> it
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onSwitchChanged(switchItem: MailSettingsSection, checked: Boolean) {
        // A group sends one opt-in per child with the same value; the group's own id is never
        // sent.
        val optIns = when (switchItem) {
            is SwitchGroup -> switchItem.children.map {
                // Tracking fires only when switching on, once per affected switch.
                if (checked) {
                    trackToggle(it.settings)
                }
                OptInRequestItem(it.settings.id, checked)
            }

            else -> {
                if (checked) {
                    trackToggle(switchItem.settings)
                }
                listOf(element = OptInRequestItem(switchItem.settings.id, checked))
            }
        }

        viewModelScope.launch {
            // The view state changes only after the save succeeds, using the returned switch; a
            // failure leaves the toggle as it was.
            userSettingsRepository.saveOptIns(optIns).onSuccess { updatedSwitch ->
                _viewState.update { state ->
                    if (state is Content) state.copy(items = state.items.update(updatedSwitch)) else state
                }
            }
        }
    }

    fun onUpdatePhoneInput(
        phoneInput: PhoneNumberInput,
        callingCode: CallingCode? = phoneInput.callingCode,
        phoneNumber: String = phoneInput.phoneNumber,
        wasSaved: Boolean = phoneInput.isPhoneValid
    ) {
        // Edits are ignored unless content is shown.
        val currentState = _viewState.value as? Content ?: return

        val updateValue = currentState.items.map { item ->
            when (item) {
                is PhoneNumberInput if item == phoneInput -> {
                    item.copy(
                        callingCode = callingCode,
                        phoneNumber = phoneNumber,
                        isPhoneValid = wasSaved
                    )
                }

                else -> item
            }
        }

        _viewState.value = currentState.copy(items = updateValue)
    }

    fun saveNumber(phoneInput: PhoneNumberInput) {
        userSettingsRepository.saveTelePhoneNumber(
            PhoneNumberRequest(phoneInput.callingCode?.regionCode.orEmpty(), phoneInput.phoneNumber)
        )
            .onEach { result ->
                when (result) {
                    // Here wasSaved becomes isPhoneValid; results other than Saved and Failure
                    // change nothing.
                    Saved -> onUpdatePhoneInput(phoneInput, wasSaved = true)
                    is Failure -> onUpdatePhoneInput(phoneInput, wasSaved = false)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }
}
