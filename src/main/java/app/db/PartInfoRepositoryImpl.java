package app.db;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.runtime.RuntimeState;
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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return Observable.fromCallable(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            List<FilePartInfo> filePartInfos = database.partInfoDao().findByFilePath(filePath);

            return filePartInfos;
        });
    }

    @Override
    public Observable<Boolean> deletePart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return Observable.fromCallable(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().delete(partInfo);
            return result != 0;
        });
    }

    @Override
    public Observable<Boolean> savePart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return Observable.fromCallable(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            database.partInfoDao().insert(partInfo);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updatePart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return Observable.fromCallable(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().update(partInfo);

            return result != 0;
        });
    }

    @Override
    public Observable<Boolean> checkParts(List<FilePartInfo> partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return Observable.fromCallable(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().updateAll(partInfo);

            return result != 0;
        });
    }

}
