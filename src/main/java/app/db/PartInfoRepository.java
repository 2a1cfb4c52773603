/*
 * Reactive contract over stored upload parts: the query emits the list, and each write emits
 * whether it changed anything.
 */
package app.db;

import io.reactivex.Observable;

import java.util.List;

import app.upload2.FilePartInfo;

public interface PartInfoRepository {

    Observable<List<FilePartInfo>> queryParts(String filePath);

    Observable<Boolean> savePart(FilePartInfo partInfo);

    Observable<Boolean> updatePart(FilePartInfo partInfo);

    Observable<Boolean> checkParts(List<FilePartInfo> partInfo);

    Observable<Boolean> deletePart(FilePartInfo partInfo);
}
