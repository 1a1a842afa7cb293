package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InMemoryDownloadDatabase implements DownloadDatabase {
    public final SparseArray<FileDownloadModel> models = new SparseArray<>();
    public final SparseArray<List<DownloadSegment>> segments = new SparseArray<>();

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
    public void onStarted(int downloadId) {
    }

    @Override
    public void onConnected(int downloadId, String url, long storageSize, long storageFreeSize, int flags) {

    }

    @Override
    public void onProgress(int downloadId, long position) {

    }

    @Override
    public void onCompleted(int downloadId, long total, String filename, String digest) {

    }

    @Override
    public void onPending(int downloadId) {

    }

    @Override
    public void onError(int downloadId, Throwable e) {

    }

    @Override
    public void onErrorAt(int downloadId, Throwable e, long position) {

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
            Logger.log(this, "update but model == null!");
        } else if (find(model.getId()) != null) {
            synchronized (models) {
                models.remove(model.getId());
                models.put(model.getId(), model);
            }
        } else {
            addModel(model);
        }
    }

    @Override
    public void updateSegment(int downloadId, int segmentIndex, long currentOffset) {
        synchronized (segments) {
            List<DownloadSegment> segments = this.segments.get(downloadId);
            if (segments == null) {
                return;
            }
            for (DownloadSegment segment : segments) {
                if (segment.getSegmentIndex() == segmentIndex) {
                    segment.setCurrentOffset(currentOffset);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public void onProgressUpdate(int downloadId, long delta) {
    }

    @Override
    public void onBlockComplete(int downloadId, int blockIndex) {
    }

    @Override
    public void removeSegments(int downloadId) {
        synchronized (segments) {
            segments.remove(downloadId);
        }
    }

    @Override
    public void addSegment(DownloadSegment segment) {
        int downloadId = segment.getDownloadId();
        synchronized (segments) {
            List<DownloadSegment> dbSegments = segments.get(downloadId);
            if (dbSegments == null) {
                dbSegments = new ArrayList<>();
                segments.put(downloadId, dbSegments);
            }
            dbSegments.add(segment);
        }
    }

    @Override
    public List<DownloadSegment> findSegments(int downloadId) {
        List<DownloadSegment> result = new ArrayList<>();
        List<DownloadSegment> dbSegments;
        synchronized (segments) {
            dbSegments = segments.get(downloadId);
        }
        if (dbSegments != null) {
            result.addAll(dbSegments);
        }
        return result;
    }

    @Override
    public ModelCollection newModelCollection() {
        return new EmptyModelCollection();
    }

    public void addModel(FileDownloadModel model) {
        synchronized (models) {
            models.put(model.getId(), model);
        }
    }

    @Override
    public void onFinished(int downloadId, long total) {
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

    public class EmptyModelCollection implements ModelCollection {

        @Override
        public void add(FileDownloadModel model) {

        }

        @Override
        public void put(int downloadId, FileDownloadModel model) {

        }

        @Override
        public void removeModel(FileDownloadModel model) {

        }

        @Override
        public void clearAll() {

        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }
    }
}
