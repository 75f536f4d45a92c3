/*
 * Identifies a backend by its base URL. Subclasses may override it, and BackendUrlInterceptor
 * reads the default.
 */
package com.google.android.api3

import app.scarysoundeffects.welrevan.R
import app.welrevan.horrorringtones.Application

/**
 * Names the backend a Worker asks. Its base URL is the "backend_url" setting: the resource value,
 * or the system property backend.url when that is set.
 */
abstract class WorkerId {
    /**
     * Read on every access, so setting the backend.url property later changes the next URL built.
     * The property wins over the resource.
     */
    open val baseUrl: String
        get() = System.getProperty("backend.url") ?: Application.instance.getString(R.string.backend_url)
}
