/*
 * Holds a model's media fields as a Realm object. copy builds a fresh, unmanaged instance with the
 * same values, ready to attach to a cloned model.
 */
package app.solbeno.db

import io.realm.RealmObject

/**
 * The media URLs and length of a [ZedModel], stored inside it.
 */
open class ContentSpecific : RealmObject() {
    var thumbUrl: String = ""
    var previewUrl: String? = null
    var adaptiveStreamUrl: String? = null
    var microThumb: String? = null
    var durationMs: Long = 0
    var audioUrl: String? = null
    var gradientStart: String? = null
    var gradientEnd: String? = null

    /**
     * An unstored copy, for a cloned model.
     */
    fun copy(): ContentSpecific = ContentSpecific().also {
        it.thumbUrl = thumbUrl
        it.previewUrl = previewUrl
        it.adaptiveStreamUrl = adaptiveStreamUrl
        it.microThumb = microThumb
        it.durationMs = durationMs
        it.audioUrl = audioUrl
        it.gradientStart = gradientStart
        it.gradientEnd = gradientEnd
    }
}
