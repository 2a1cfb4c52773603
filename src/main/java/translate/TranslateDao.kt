/*
 * Room data access for KMTransInfo rows: it looks up a row by its exact content text and inserts
 * rows.
 */
package translate

import app.translate.TransInfo
import androidx.room.Query
import androidx.room.Dao
import androidx.room.Insert

@Dao
interface TranslateDao {
    /**
     * With several matching rows, only one is returned. With none, the result is null.
     */
    @Query("SELECT * FROM KMTransInfo WHERE content =:content LIMIT 1")
    fun getByContent(content: String?): TransInfo?

    @Insert(onConflict = 1)
    fun insert(kmTransInfo: TransInfo?)
}
