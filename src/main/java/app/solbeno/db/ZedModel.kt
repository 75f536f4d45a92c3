/*
 * A Realm-persisted media record with JSON export, a copy helper and equality keyed on its string
 * id rather than the Realm object id. Most fields are plain values with empty or zero defaults.
 * Audio playback relies on contentSpecific's audioUrl, which isAudioModel checks and
 * requireAudioUrl reads.
 */
package app.solbeno.db

import androidx.annotation.Keep
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.realm.RealmList
import io.realm.RealmObject
import org.bson.types.ObjectId

/**
 * Real Database stuff for Media records.
 */
open class ZedModel(

) : RealmObject() {

    /**
     * Generated fresh for every new instance; clone does not copy it, so a clone gets its own
     * value.
     */
    @Keep
    var _id: ObjectId? = ObjectId()

    @Keep
    var id: String = ""

    @Keep
    var title: String = ""

    @Keep
    var description: String = ""

    @Keep
    var licensed: Boolean = false

    @Keep
    var tag: RealmList<String> = RealmList()

    @Keep
    var downloadCount: Long = 0

    @Keep
    var dateUploaded: Long = 0

    @Keep
    var type: String = ""

    @Keep
    var duration: Long = 0

    @Keep
    var contentSpecific: ContentSpecific? = ContentSpecific()

    /**
     * True only for the "RINGTONE" or "NOTIFICATION_SOUND" types when an audio URL is also
     * present.
     */
    val isAudioModel: Boolean
        get() = (type == "RINGTONE" || type == "NOTIFICATION_SOUND")
                && contentSpecific?.audioUrl != null

    /**
     * Copies the fields into a new unmanaged instance. The tag list is shared by reference, while
     * contentSpecific goes through its own copy().
     */
    fun clone(): ZedModel {
        return ZedModel().apply {
            id = this@ZedModel.id
            title = this@ZedModel.title
            description = this@ZedModel.description
            licensed = this@ZedModel.licensed
            tag = this@ZedModel.tag
            downloadCount = this@ZedModel.downloadCount
            dateUploaded = this@ZedModel.dateUploaded
            type = this@ZedModel.type
            duration = this@ZedModel.duration
            contentSpecific = this@ZedModel.contentSpecific?.copy()
        }
    }


    /**
     * Throws NullPointerException if contentSpecific or its audioUrl is null, so check
     * isAudioModel before calling it.
     */
    fun requireAudioUrl(): String {
        return contentSpecific?.audioUrl!!
    }

    /**
     * Two records with the same id compare equal whatever their other fields hold. The favorites
     * check relies on this when it calls contains.
     */
    override fun equals(other: Any?): Boolean = if (other is ZedModel) {
        this.id == other.id
    } else {
        super.equals(other)
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    /**
     * Builds an object of the scalar fields plus a nested contentSpecific object; _id and tag are
     * left out.
     */
    fun toJson() : JsonObject {
        val ret = JsonObject()
        ret.addProperty("id", id)
        ret.addProperty("title", title)
        ret.addProperty("description", description)
        ret.add("licensed", if (licensed != null) JsonPrimitive(licensed) else JsonNull.INSTANCE)
        ret.addProperty("downloadCount", downloadCount)
        ret.addProperty("dateUploaded", dateUploaded)
        ret.addProperty("type", type)
        ret.addProperty("duration", duration)
        // When contentSpecific is null, the run block yields null, and Gson's add stores that as
        // JSON null.
        ret.add("contentSpecific", contentSpecific?.run {
            val subObj = JsonObject()
            subObj.addProperty("thumbUrl", thumbUrl)
            subObj.addProperty("previewUrl", previewUrl)
            subObj.addProperty("adaptiveStreamUrl", adaptiveStreamUrl)
            subObj.addProperty("microThumb", microThumb)
            subObj.addProperty("durationMs", durationMs)
            subObj.addProperty("audioUrl", audioUrl)
            subObj.addProperty("gradientStart", gradientStart)
            subObj.addProperty("gradientEnd", gradientEnd)
            subObj
        })
        return ret
    }

    companion object
}
