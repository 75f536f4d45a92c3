/*
 * Turns Gson JSON into ZedModel objects with nested ContentSpecific data. parseArray builds an
 * array the same size as the input and fills it in order through parseModel. Most fields fall back
 * to an empty string, zero, false or null. id, the contentSpecific object and its thumbUrl must be
 * present, or parsing throws.
 */
package app.solbeno.db

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.realm.RealmList

object ZedModelParser {
    fun parseArray(jsonArray: JsonArray) = Array<ZedModel>(jsonArray.size()) {
        // Every element must be a JSON object; any other element makes the cast throw
        // ClassCastException.
        parseModel(jsonArray[it] as JsonObject)
    }

    fun parseModel(jsonObject: JsonObject): ZedModel {
        val model = ZedModel().apply {
            id = jsonObject["id"].asString
            // The try turns both a missing key and a value that asString rejects into an empty
            // string.
            title = (try { jsonObject["title"].asString } catch (e: Throwable) { null }).orEmpty()
            description = (try { jsonObject["description"].asString } catch (e: Throwable) { null }).orEmpty()
            // The safe call only covers a missing key; an explicit JSON null or a non-boolean
            // value still throws.
            licensed = jsonObject["licensed"]?.asBoolean ?: false
            // tag keeps its default when the key is absent; otherwise it must be a string array,
            // e.g. ["a","b"] gives a RealmList of "a" and "b".
            jsonObject["tag"]?.let {
                tag = it.run {
                    val tagsArr = Gson().fromJson(this, Array<String>::class.java)
                    RealmList<String>().apply {
                        for (s in tagsArr)
                            add(s)
                    }
                }
            }
            // Numbers are truncated to Long, so 12.9 is stored as 12.
            downloadCount = jsonObject["downloadCount"]?.asNumber?.toLong() ?: 0L
            dateUploaded = jsonObject["dateUploaded"]?.asNumber?.toLong() ?: 0L
            (try { jsonObject["type"].asString } catch (e: Throwable) { null })?.let {
                type = it
            }
            duration = jsonObject["duration"]?.asNumber?.toLong() ?: 0L
        }
        // run makes the nested object the receiver, named this@run because inside apply, this
        // refers to the ContentSpecific.
        jsonObject.getAsJsonObject("contentSpecific").run {
            model.contentSpecific = ContentSpecific().apply {
                // thumbUrl is the one nested field that must resolve; when it is missing, !!
                // throws.
                thumbUrl = (try { this@run["thumbUrl"].asString } catch (e: Throwable) { null })!!
                previewUrl = try { this@run["previewUrl"].asString } catch (e: Throwable) { null }
                adaptiveStreamUrl = try { this@run["adaptiveStreamUrl"].asString } catch (e: Throwable) { null }
                microThumb = try { this@run["microThumb"].asString } catch (e: Throwable) { null }
                durationMs = this@run["durationMs"]?.asNumber?.toLong() ?: 0L
                audioUrl = try { this@run["audioUrl"].asString } catch (e: Throwable) { null }
                gradientStart = try { this@run["gradientStart"].asString } catch (e: Throwable) { null }
                gradientEnd = try { this@run["gradientEnd"].asString } catch (e: Throwable) { null }
            }
        }
        return model
    }
}
