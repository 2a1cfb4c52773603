package app.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.h0_2;
import androidx.room.o_2;
import androidx.room.r2_2;

import java.util.List;

import app.upload2.FilePartInfo;

@Dao
public interface PartInfoDao {

    @Query("SELECT * FROM filepartinfo WHERE filePath=:filePath ORDER BY partNumber ASC")
    List<FilePartInfo> findByFilePath(String filePath);

    // onConflict 1: replace the existing row
    @h0_2(onConflict = 1)
    void insert(FilePartInfo filePartInfo);

    @o_2
    int update(FilePartInfo filePartInfo);

    @o_2
    int updateAll(List<FilePartInfo> filePartInfo);

    @r2_2
    int delete(FilePartInfo filePartInfo);

}
