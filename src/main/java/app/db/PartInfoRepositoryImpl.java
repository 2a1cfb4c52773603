package app.db;

import app.annotations.Inject;
import app.annotations.ScopeAnnotation;
import app.runtime.RuntimeState;
import app.upload2.FilePartInfo;

import io.reactivex.b0_2;

import java.util.List;

@ScopeAnnotation
public class PartInfoRepositoryImpl implements PartInfoRepository {

    private final AppDatabase database;

    @Inject
    public PartInfoRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public b0_2<List<FilePartInfo>> findByFilePath(String filePath) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return b0_2.M2(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            List<FilePartInfo> filePartInfos = database.partInfoDao().findByFilePath(filePath);

            return filePartInfos;
        });
    }

    @Override
    public b0_2<Boolean> deletePart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return b0_2.M2(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().delete(partInfo);
            return result != 0;
        });
    }

    @Override
    public b0_2<Boolean> insertPart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return b0_2.M2(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            database.partInfoDao().insert(partInfo);
            return true;
        });
    }

    @Override
    public b0_2<Boolean> updatePart(FilePartInfo partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return b0_2.M2(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().update(partInfo);

            return result != 0;
        });
    }

    @Override
    public b0_2<Boolean> updateParts(List<FilePartInfo> partInfo) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return b0_2.M2(() -> {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            int result = database.partInfoDao().updateAll(partInfo);

            return result != 0;
        });
    }

}
