/*
 * Returns the arguments as a list view backed by the vararg array.
 */
package permission

object ArrayUtils {
    fun asList(vararg items: String) = items.asList()
}
