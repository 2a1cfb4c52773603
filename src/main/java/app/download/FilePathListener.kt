/*
 * Callback that receives a file path, which may be null.
 */
package app.download

interface FilePathListener {
    fun onFilePath(path: String?): Unit
}
