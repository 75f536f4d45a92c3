/*
 * A shared do-nothing () -> Unit for calls that require a completion action.
 */
package app.solbeno

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
