/*
 * Declares callbacks for input buffers, output-format changes and release.
 */
package app.codec

import android.media.MediaFormat
import util.constants.PermissionRequester

interface CodecCallback {
    fun onInputBuffer(buffer: PermissionRequester)
    fun onOutputFormatChanged(format: MediaFormat?)
    fun release()
}
