/*
 * Builds on an API response and parses its data field, which must be a JSON array, into strings.
 */
package app.solbeno.search

import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields
import com.google.gson.Gson

class StringArrayResponse(res: ApiResponse) : ApiResponse(res) {

    val values: Array<String> =
        Gson()
            .fromJson(JsonFields.data(body).asJsonArray, Array<String>::class.java)

}
