/*
 * Callback that receives two flags and an optional result string.
 */
package app.download

interface ResultListener {
    fun onResult(success: Boolean, error: Boolean, result: String?): Unit
}
