package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InMemoryDownloadDatabase implements FileDownloadDatabase {
    public final SparseArray<FileDownloadModel> models = new SparseArray<>();
    public final SparseArray<List<ConnectionModel>> segments = new SparseArray<>();

    @Override
    public void clear() {
        synchronized (models) {
            models.clear();
        }
    }

    @Override
    public boolean remove(int downloadId) {
        synchronized (models) {
            models.remove(downloadId);
        }
        return true;
    }

    @Override
    public void onTaskStart(int downloadId) {
    }

    @Override
    public void updateOldEtagOverdue(int downloadId, String newEtag, long sofar, long total, int connectionCount) {

    }

    @Override
    public void updateProgress(int downloadId, long sofarBytes) {

    }

    @Override
    public void updateConnected(int downloadId, long total, String etag, String filename) {

    }

    @Override
    public void updatePending(int downloadId) {

    }

    @Override
    public void updateRetry(int downloadId, Throwable e) {

    }

    @Override
    public void updateError(int downloadId, Throwable e, long sofar) {

    }

    @Override
    public FileDownloadModel find(int downloadId) {
        synchronized (models) {
            return models.get(downloadId);
        }
    }

    @Override
    public void update(FileDownloadModel model) {
        if (model == null) {
            FileDownloadLog.w(this, "update but model == null!");
        } else if (find(model.getId()) != null) {
            synchronized (models) {
                models.remove(model.getId());
                models.put(model.getId(), model);
            }
        } else {
            insert(model);
        }
    }

    @Override
    public void updateConnectionModel(int downloadId, int segmentIndex, long currentOffset) {
        synchronized (segments) {
            List<ConnectionModel> segments = this.segments.get(downloadId);
            if (segments == null) {
                return;
            }
            for (ConnectionModel segment : segments) {
                if (segment.getIndex() == segmentIndex) {
                    segment.setCurrentOffset(currentOffset);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public void updatePause(int downloadId, long sofar) {
    }

    @Override
    public void updateConnectionCount(int downloadId, int count) {
    }

    @Override
    public void removeConnections(int downloadId) {
        synchronized (segments) {
            segments.remove(downloadId);
        }
    }

    @Override
    public void insertConnectionModel(ConnectionModel segment) {
        int downloadId = segment.getId();
        synchronized (segments) {
            List<ConnectionModel> dbSegments = segments.get(downloadId);
            if (dbSegments == null) {
                dbSegments = new ArrayList<>();
                segments.put(downloadId, dbSegments);
            }
            dbSegments.add(segment);
        }
    }

    @Override
    public List<ConnectionModel> findConnectionModel(int downloadId) {
        List<ConnectionModel> result = new ArrayList<>();
        List<ConnectionModel> dbSegments;
        synchronized (segments) {
            dbSegments = segments.get(downloadId);
        }
        if (dbSegments != null) {
            result.addAll(dbSegments);
        }
        return result;
    }

    @Override
    public Maintainer maintainer() {
        return new EmptyModelCollection();
    }

    @Override
    public void insert(FileDownloadModel model) {
        synchronized (models) {
            models.put(model.getId(), model);
        }
    }

    @Override
    public void updateCompleted(int downloadId, long total) {
        remove(downloadId);
    }

    public class EmptyIterator implements Iterator<FileDownloadModel> {

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {
        }
    }

    public class EmptyModelCollection implements Maintainer {

        @Override
        public void onRefreshedValidData(FileDownloadModel model) {

        }

        @Override
        public void changeFileDownloadModelId(int downloadId, FileDownloadModel model) {

        }

        @Override
        public void onRemovedInvalidData(FileDownloadModel model) {

        }

        @Override
        public void onFinishMaintain() {

        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }
    }
}
