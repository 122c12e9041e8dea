package com.branerix.mobile.viewcontroller

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import org.koin.core.component.inject

abstract class FormViewModel(initialFormState: FormState) : BaseViewModel() {

    /**
     * Starts with an empty error and not loading.
     */
    constructor(requestModel: Any?) : this(
        FormState(
            requestModel = requestModel,
            errorData = ErrorData(),
            isSubmitting = false
        )
    )

    abstract fun onEvent(event: Any)

    abstract suspend fun mapState(requestModel: Any?): Flow<FormState>

    open fun onError(error: RequestResult.ErrorResult) {}

    val formState: LocalizationRepository by inject()

    /**
     * As a StateFlow, setting a value equal to the current one emits nothing.
     */
    val mutableState: MutableStateFlow<FormState> = MutableStateFlow(initialFormState)

    val state: StateFlow<FormState> = mutableState.asStateFlow()

    /**
     * requestModel is read from the state when the coroutine runs. Each call starts another
     * collector.
     */
    fun loadState() {
        viewModelScope.launch {
            state.value.run {
                mapState(requestModel).collectLatest { setState(it) }
            }
        }
    }

    /**
     * Subclasses can intercept every mapped state before it is published.
     */
    open fun setState(state: FormState) {
        mutableState.value = state
    }

    /** Publishes a form state that the view edited (through [setState]). */
    fun updateFormState(state: FormState) = setState(state)

    /** Submits the form: the current request model goes through [mapState]. */
    fun save() = loadState()

    /** The screens' names for [updateFormState] and [save]. */
    fun onFormUpdate(state: FormState) = setState(state)
    fun onFormSubmit() = loadState()

    /**
     * The form states of a request for [requestModel]: submitting while it runs; on success the
     * response goes to [onEvent] and the form stays submitting; on failure the error is shown,
     * submitting ends and [onError] is told.
     */
    fun Flow<RequestState<*>>.asFormStates(requestModel: Any?): Flow<FormState> = map { result ->
        when (result) {
            RequestState.LoadingState -> state.value.copy(requestModel = requestModel, isSubmitting = true)
            is RequestResult.SuccessResult -> {
                onEvent(result.data as Any)
                state.value.copy(requestModel = requestModel)
            }
            is RequestResult.ErrorResult -> {
                onError(result)
                state.value.copy(
                    requestModel = requestModel,
                    errorData = result.toErrorData(formState.getTranslations()),
                    isSubmitting = false,
                )
            }
        }
    }
}
