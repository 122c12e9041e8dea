/*
 * Pairs a watch type code with an accessory type and maps the pair to a SearchType. Equality and
 * hashing compare both values, so equal pairs are interchangeable as set or map keys.
 */
package app.model.shared

class SearchTypeParams(accessoryType: Int?, watchType: String?) : Any() {
    val watchType: String?
    val accessoryType: Int?

    // Maps the watch type code and the accessory type to a search type.
    fun classify(): SearchType {
        if (this.watchType == "U") {
            return SearchType.Watch
        }
        // With Z, any accessory type except 2000, including null, gives Accessory.
        if (this.watchType == "Z" && this.accessoryType != 2000) {
            return SearchType.Accessory
        }
        if (this.watchType == "Z" && this.accessoryType == 2000) {
            return SearchType.Bracelet
        }
        // Reached for any other watch type, including null.
        return SearchType.Unspecified
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchTypeParams) {
            return false
        }
        if (watchType != other.watchType) {
            return false
        }
        if (accessoryType != other.accessoryType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null member adds 0 to the hash.
        val result = (watchType?.hashCode() ?: 0) * 31
        return result + (accessoryType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SearchTypeParams(watchType=" + watchType + ", accessoryType=" + accessoryType + ")"
    }

    init {
        this.accessoryType = accessoryType
        this.watchType = watchType
    }
}
