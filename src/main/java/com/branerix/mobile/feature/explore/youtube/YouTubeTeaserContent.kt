/*
 * Holds a teaser's headline with its click and close callbacks as a list item source, with value
 * equality over all three fields.
 */
package com.branerix.mobile.feature.explore.youtube

class YouTubeTeaserContent(headline: String, onTeaserClick: Function0<*>, onTeaserClose: Function0<*>) : ListItemSource {
    val headline: String
    val onTeaserClick: Function0<*>
    val onTeaserClose: Function0<*>

    /**
     * This class does not extend the final YouTubeVideoContent, so the type check fails and the
     * result is null.
     */
    override fun getItem(): YouTubeVideoContent? {
        var item: YouTubeVideoContent? = null
        if ((this as Any) is YouTubeVideoContent) {
            item = (this as Any) as YouTubeVideoContent
        }
        return item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is YouTubeTeaserContent) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (onTeaserClick != other.onTeaserClick) {
            return false
        }
        if (onTeaserClose != other.onTeaserClose) {
            return false
        }
        return true
    }

    /**
     * Combines the three hashes as (headline*31 + click)*31 + close in Int arithmetic, which wraps
     * on overflow; for example, hashes 2, 3 and 5 give 62, then 2015, then 2020.
     */
    override fun hashCode(): Int {
        val result = headline.hashCode() * 31
        val result2 = (onTeaserClick.hashCode() + result) * 31
        return onTeaserClose.hashCode() + result2
    }

    override fun toString(): String {
        return "Teaser(headline=" + headline + ", onTeaserClick=" + onTeaserClick + ", onTeaserClose=" + onTeaserClose + ")"
    }

    init {
        this.headline = headline
        this.onTeaserClick = onTeaserClick
        this.onTeaserClose = onTeaserClose
    }
}
