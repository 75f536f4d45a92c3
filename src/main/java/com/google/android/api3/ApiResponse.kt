/*
 * A parsed JSON reply body that endpoint response classes extend.
 */
package com.google.android.api3

import com.google.gson.JsonObject

/**
 * A backend reply: its JSON body. Each endpoint's response class copies the raw reply through the
 * second constructor and reads the body in its own init.
 */
open class ApiResponse(val body: JsonObject) {
    /**
     * Shares the same body reference with res; the JSON is not copied.
     */
    constructor(res: ApiResponse) : this(res.body)
}
