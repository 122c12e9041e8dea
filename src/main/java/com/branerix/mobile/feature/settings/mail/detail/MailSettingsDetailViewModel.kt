/*
 * Loads one mail settings category together with the list of calling codes and exposes the result
 * as a single state that starts as Loading and becomes Content or Error. The category's DTOs are
 * turned into a tree of sections: descriptions, switches, groups of switches and phone number
 * inputs. Switch changes are sent as opt-in requests, and on success the matching switch is
 * patched in place inside the Content state. Phone input edits change only local state, and saving
 * a number records whether the save succeeded. Every change goes through _viewState, and changes
 * to items are applied only while it holds Content.
 */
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
import mailsettings.ContentState
import mailsettings.Description
import mailsettings.Error
import mailsettings.LoadingState
import mailsettings.MailSettingsSection
import mailsettings.PhoneNumberInput
import mailsettings.SettingsSection
import mailsettings.SimpleSwitch
import mailsettings.SwitchGroup
import org.koin.core.component.inject
import app.di.CallingCodeRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import analytics.trackEvent
import api.request.OptInRequest
import api.request.OptInRequestItem
import api.request.PhoneNumberRequest
import app.di.translations
import app.model.shared.CallingCode
import com.branerix.mobile.model.state.RequestResult
import tracking.trackScreen

internal class MailSettingsDetailViewModel(
    private val categoryId: String
) : ViewModel() {

    private val callingCodeRepository by inject<CallingCodeRepository>()
    val globalToastRepository by inject<GlobalToastRepository>()
    val localizationRepository by inject<LocalizationRepository>()
    private val trackingRepository by inject<TrackingRepository>()
    val userSettingsRepository by inject<UserSettingsRepository>()

    /**
     * Stays Loading until the combined fetch started in init has results from both requests.
     */
    private val _viewState = MutableStateFlow<ContentState>(LoadingState.instance)
    val viewState: StateFlow<ContentState> = _viewState.asStateFlow()

    init {
        fetch()
    }

    /**
     * A null description adds no item; when present it always comes before the switches.
     */
    private fun MailSettingsCategoryDto.toItems(): List<SettingsSection> = buildList {
        description?.let { add(Description(it)) }
        addAll(switches.toSwitchItems())
    }

    /**
     * A switch with a phone input becomes that input, one with children a group of them, and any
     * other a plain switch.
     */
    private fun List<MailSettingsSwitchDto>.toSwitchItems(): List<MailSettingsSection> = map { switchDto ->
        val input = switchDto.input
        // The order of checks matters: a switch that has both an input and children becomes a
        // PhoneNumberInput, and its children are not shown.
        when {
            input != null -> PhoneNumberInput(switchDto, input)
            switchDto.children.isNotEmpty() -> SwitchGroup(switchDto, switchDto.children.toSwitchItems())
            else -> SimpleSwitch(switchDto)
        }
    }

    /**
     * Called from fetch on each successful combined load, so the same screen view can be tracked
     * more than once.
     */
    fun trackScreen(trackingModel: ScreenTrackingModel) {
        trackingRepository.trackScreen(TrackingScreen(trackingModel.screenName, trackingModel.pageGroup))
    }

    private fun trackToggle(switchDto: MailSettingsSwitchDto) {
        // Passes null when the switch has no tracking data.
        trackingRepository.trackEvent(switchDto.tracking?.ga4Event)
    }

    /**
     * Walks only the top-level list; nested matches are found by updateIfApplicable.
     */
    private fun List<SettingsSection>.update(newSwitchDto: MailSettingsSwitchDto) = map { switchItem ->
        when (switchItem) {
            is Description -> switchItem
            is MailSettingsSection -> switchItem.updateIfApplicable(newSwitchDto = newSwitchDto)
            else -> switchItem
        }
    }

    // Replaces the switch with the matching id, descending into the children of groups.
    private fun MailSettingsSection.updateIfApplicable(newSwitchDto: MailSettingsSwitchDto): MailSettingsSection = when {
        // An id match is checked first, so a matching group is replaced through copyWith and its
        // children are not searched separately.
        settings.id == newSwitchDto.id -> copyWith(newSwitchDto)
        this is SwitchGroup -> SwitchGroup(settings, children.updateIfApplicable(newSwitchDto))
        else -> this
    }

    /**
     * Keeps the list's size and order, replacing only the matching entries.
     */
    private fun List<MailSettingsSection>.updateIfApplicable(newSwitchDto: MailSettingsSwitchDto) = map {
        it.updateIfApplicable(newSwitchDto = newSwitchDto)
    }

    fun fetch() {
        // combine emits only after both flows have produced a value, and then again whenever
        // either one emits, so the state is recomputed from the latest pair each time.
        combine(userSettingsRepository.detail(categoryId), callingCodeRepository.requestList()) { category, callingCodes ->
            _viewState.update {
                when {
                    // A failure of either request shows its error, the category's first.
                    category is RequestResult.ErrorResult -> Error(category.toErrorData(localizationRepository.translations))
                    callingCodes is RequestResult.ErrorResult -> Error(callingCodes.toErrorData(localizationRepository.translations))
                    // Content appears only once both the category and the calling codes have
                    // loaded; each load is tracked as a view of the category's screen.
                    category is RequestResult.SuccessResult && callingCodes is RequestResult.SuccessResult -> {
                        trackScreen(category.data.category.appScreenTrackingModel)
                        Content(category.data.category.title, category.data.category.toItems(), callingCodes.data)
                    }
                    else -> LoadingState.instance
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onSwitchChanged(switchItem: MailSettingsSection, checked: Boolean) {
        // For a group, only its children are sent, each with the group's new value; for example,
        // checking group g with children a and b sends [a=true, b=true]. Tracking fires only when
        // a switch is turned on.
        val optIns = when (switchItem) {
            is SwitchGroup -> switchItem.children.map {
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
            // Only a success changes the state; error and loading results leave the switch at its
            // previous value.
            userSettingsRepository.modifyUserSettings(OptInRequest(optIns)).collect { result ->
                if (result is RequestResult.SuccessResult) {
                    // The switch and its children take the saved value.
                    val updatedSwitch = switchItem.settings.copy(
                        checked = checked,
                        children = switchItem.settings.children.map { it.copy(checked = checked) },
                    )
                    // If the state is no longer Content when the result arrives, the result is
                    // dropped.
                    _viewState.update { state ->
                        if (state is Content) state.copy(items = state.items.update(updatedSwitch)) else state
                    }
                }
            }
        }
    }

    /**
     * The defaults are phoneInput's current values, so callers pass only the fields that change.
     */
    fun onUpdatePhoneInput(
        phoneInput: PhoneNumberInput,
        callingCode: CallingCode? = phoneInput.callingCode,
        phoneNumber: String = phoneInput.phoneNumber,
        wasSaved: Boolean = phoneInput.isPhoneValid
    ) {
        // Does nothing unless content is showing.
        val currentState = _viewState.value as? Content ?: return

        // Items are matched by equality with phoneInput, and only top-level items and the direct
        // children of groups are searched. An item that has changed since phoneInput was read will
        // not match.
        val updateValue = currentState.items.map { item ->
            when (item) {
                is PhoneNumberInput if item == phoneInput -> {
                    PhoneNumberInput(
                        item.settings,
                        item.inputModelDto,
                        callingCode = callingCode,
                        phoneNumber = phoneNumber,
                        isPhoneValid = wasSaved
                    )
                }

                // A phone input may also sit among a group's children.
                is SwitchGroup -> SwitchGroup(item.settings, item.children.map { child ->
                    if (child != phoneInput) child
                    else PhoneNumberInput(child.settings, phoneInput.inputModelDto, callingCode, phoneNumber, isPhoneValid = wasSaved)
                })

                else -> item
            }
        }

        // Replaces the whole value based on the snapshot read above, not through update.
        _viewState.value = currentState.copy(items = updateValue)
    }

    fun saveNumber(phoneInput: PhoneNumberInput) {
        // Sends an empty region code when no calling code is selected.
        userSettingsRepository.saveTelePhoneNumber(
            PhoneNumberRequest(phoneInput.callingCode?.regionCode.orEmpty(), phoneInput.phoneNumber)
        )
            .onEach { result ->
                when (result) {
                    // Here wasSaved becomes isPhoneValid; loading changes nothing.
                    is RequestResult.SuccessResult -> onUpdatePhoneInput(phoneInput, wasSaved = true)
                    is RequestResult.ErrorResult -> onUpdatePhoneInput(phoneInput, wasSaved = false)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }
}
