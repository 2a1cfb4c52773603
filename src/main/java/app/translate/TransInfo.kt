/*
 * Holds one cached translation as a Room row: source text, translated text and a timestamp string.
 */
package app.translate

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "WNYA")
class TransInfo @Ignore
    constructor(@PrimaryKey(autoGenerate = true) var id: Int,
                var content: String?, var translateContent: String?,
                var timestamp: String?) {

    // Room skips the annotated constructor, builds rows with this empty one and then sets each
    // var.
    constructor() : this(0, "", "", "")

    override fun toString() = "id = $id" +
            "  content : $content" +
            "  translateContent : $translateContent" +
            "  timestamp : $timestamp"
}
