/*
 * A holder that cannot be constructed, whose empty companion object can carry extensions.
 */
package app.solbeno.db

class DbConstants private constructor() {
    companion object
}
