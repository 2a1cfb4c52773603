/*
 * Room DAO for upload part rows in filepartinfo. Update, delete and replacing inserts all match
 * rows by the md5 primary key.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Delete;
import androidx.room.Update;

import java.util.List;

import app.upload2.FilePartInfo;

@Dao
public interface PartInfoDao {

    /**
     * Returns every part for one file path, lowest part number first, or an empty list when none
     * match.
     */
    @Query("SELECT * FROM filepartinfo WHERE filePath=:filePath ORDER BY partNumber ASC")
    List<FilePartInfo> findByFilePath(String filePath);

    // onConflict 1: replace the existing row
    @Insert(onConflict = 1)
    void insert(FilePartInfo filePartInfo);

    @Update
    int update(FilePartInfo filePartInfo);

    @Update
    int updateAll(List<FilePartInfo> filePartInfo);

    @Delete
    int delete(FilePartInfo filePartInfo);

}
