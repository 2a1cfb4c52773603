package app.db;

import io.reactivex.b0_2;

import java.util.List;

import app.upload2.FilePartInfo;

public interface PartInfoRepository {

    b0_2<List<FilePartInfo>> findByFilePath(String filePath);

    b0_2<Boolean> insertPart(FilePartInfo partInfo);

    b0_2<Boolean> updatePart(FilePartInfo partInfo);

    b0_2<Boolean> updateParts(List<FilePartInfo> partInfo);

    b0_2<Boolean> deletePart(FilePartInfo partInfo);
}
