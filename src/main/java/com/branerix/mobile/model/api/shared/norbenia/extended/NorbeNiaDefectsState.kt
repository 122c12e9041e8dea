package com.branerix.mobile.model.api.shared.norbenia.extended

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = NorbeNiaDefectsState.Companion.NorbeNiaDefectsStateSerializer::class)
public enum class NorbeNiaDefectsState {
    /// <summary>
    /// Defects exist.
    /// </summary>
    Existent,
    /// <summary>
    /// No defects exist.
    /// </summary>
    NonExistent,
    /// <summary>
    /// The defect state is unknown.
    /// </summary>
    Unknown,
    ;

    /**
     * Unknown is both a declared state and the decoding fallback, so after decoding an
     * unrecognized value cannot be told from a real Unknown.
     */
    public companion object {
        // Unknown values fall back to Unknown
        public object NorbeNiaDefectsStateSerializer :
            EnumSerializer<NorbeNiaDefectsState>(entries.toTypedArray(), Unknown)
    }
}
