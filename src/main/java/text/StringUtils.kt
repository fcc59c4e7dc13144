/*
 * True for null and for text of length zero. Blank text, such as a single space, is not empty.
 */
package text

object StringUtils {
    fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()
}
