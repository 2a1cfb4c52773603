/*
 * Wraps each DAO call in Observable.fromCallable, so the database is not touched until
 * subscription. Every subscription repeats the call, on whatever scheduler the subscriber picks.
 * Exceptions from Room reach subscribers as onError.
 */
package app.db;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.upload2.FilePartInfo;

import io.reactivex.Observable;

import java.util.List;

@Singleton
public class PartInfoRepositoryImpl implements PartInfoRepository {

    private final AppDatabase database;

    @Inject
    public PartInfoRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<List<FilePartInfo>> queryParts(String filePath) {
        return Observable.fromCallable(() -> {
            List<FilePartInfo> filePartInfos = database.partInfoDao().findByFilePath(filePath);

            return filePartInfos;
        });
    }

    @Override
    public Observable<Boolean> deletePart(FilePartInfo partInfo) {
        return Observable.fromCallable(() -> {
            int result = database.partInfoDao().delete(partInfo);
            // True when a row with the same md5 was removed, false when none matched.
            return result != 0;
        });
    }

    @Override
    public Observable<Boolean> savePart(FilePartInfo partInfo) {
        return Observable.fromCallable(() -> {
            database.partInfoDao().insert(partInfo);
            // Always true once the insert returns, because a row with a conflicting md5 is
            // replaced rather than rejected.
            return true;
        });
    }

    @Override
    public Observable<Boolean> updatePart(FilePartInfo partInfo) {
        return Observable.fromCallable(() -> {
            int result = database.partInfoDao().update(partInfo);

            return result != 0;
        });
    }

    @Override
    public Observable<Boolean> checkParts(List<FilePartInfo> partInfo) {
        return Observable.fromCallable(() -> {
            int result = database.partInfoDao().updateAll(partInfo);

            // The count covers the whole list, so true means at least one part matched. An empty
            // list gives false.
            return result != 0;
        });
    }

}
