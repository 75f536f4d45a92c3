/*
 * Callback pair for a RequestService outcome. At most one method is called, once, per request.
 */
package com.google.android.api3

/**
 * Gets the outcome of one request on the main thread: the response made by the Worker's
 * createResponse, or the exception that ended the request.
 */
interface RequestListener<in T> {
    /**
     * sender is the finished request, so one listener can serve several requests.
     */
    fun onSuccess(sender: RequestService, response: T)

    fun onFailure(sender: RequestService, exception: Exception)
}
