/*
 * Receives the consent request's outcome and discards it.
 */
package app.solbeno

/**
 * Completion of the consent request. gdprConsentCoroutine reads AdConsent again itself, so the
 * answer needs nothing more here.
 */
internal class ConsentRequestCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {}
}
