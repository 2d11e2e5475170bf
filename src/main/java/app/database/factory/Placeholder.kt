/*
 * Declares an empty class with no members or behaviour.
 */
package app.database.factory

class Placeholder
