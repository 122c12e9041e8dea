package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.SearchFilterKey

/**
 * Writes [value] under the name of [parameter] into the modified parameter map.
 *
 * When created with the value first, a null [value] removes the entry instead.
 */
class ParameterMapUpdater : (SearchParameters, MutableMap<String, Any>) -> Unit {
    /**
     * mode 0 is set only by the constructor taking a non-null value; mode 1 accepts null and
     * treats it as removal.
     */
    private val mode: Int
    private val parameter: SearchFilterKey
    private val value: Any?
    
    constructor(parameter: SearchFilterKey, value: Any) : super() {
        mode = 0
        this.parameter = parameter
        this.value = value
    }
    
    constructor(value: Any?, parameter: SearchFilterKey) : super() {
        mode = 1
        this.parameter = parameter
        this.value = value
    }
    
    override fun invoke(unusedTarget: SearchParameters, modifiedTarget: MutableMap<String, Any>) {
        when (mode) {
            0 -> {
                // The value is non-null in this mode, so the assertion never throws.
                modifiedTarget[parameter.name] = value!!
            }
            
            else -> {
                if (value != null)
                    modifiedTarget[parameter.name] = value
                else
                    modifiedTarget.remove(parameter.name)
            }
        }
    }
}
