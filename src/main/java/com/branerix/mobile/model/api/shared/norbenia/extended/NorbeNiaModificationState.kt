package com.branerix.mobile.model.api.shared.norbenia.extended

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = NorbeNiaModificationState.Companion.NorbeNiaModificationStateSerializer::class)
public enum class NorbeNiaModificationState {
    /// <summary>
    /// The item was modified.
    /// </summary>
    Modified,
    /// <summary>
    /// The item was unchanged.
    /// </summary>
    Unmodified,
    /// <summary>
    /// The modification state is unknown.
    /// </summary>
    Unknown,
    ;

    /**
     * The fallback is the declared Unknown entry, so removing or renaming Unknown also means
     * giving the serializer another fallback; unrecognized values and Unknown read alike.
     */
    public companion object {
        // Unknown values fall back to Unknown
        public object NorbeNiaModificationStateSerializer :
            EnumSerializer<NorbeNiaModificationState>(entries.toTypedArray(), Unknown)
    }
}
