/*
 * Room queries for the translation table: the first row whose content matches (or null), and an
 * insert that replaces a row with the same id.
 */
package app.translate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao interface TransInfoDao {

    @Query("SELECT * FROM WNYA WHERE content =:content LIMIT 1")
    fun findByContent(content: String?): TransInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: TransInfo?)

}
