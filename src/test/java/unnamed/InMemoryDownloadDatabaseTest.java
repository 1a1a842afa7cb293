/*
 * Tests InMemoryDownloadDatabase. It keeps download models by id, and connection segments grouped
 * by download id, in memory. An update with an existing id replaces the model, and completing a
 * download drops it. Segments are found, updated and removed by download id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InMemoryDownloadDatabaseTest {
    private final InMemoryDownloadDatabase db = new InMemoryDownloadDatabase();

    private static FileDownloadModel model(int id) {
        FileDownloadModel model = new FileDownloadModel();
        model.setId(id);
        return model;
    }

    private static ConnectionModel segment(int id, int index) {
        ConnectionModel segment = new ConnectionModel();
        segment.setId(id);
        segment.setIndex(index);
        return segment;
    }

    @Test
    public void keepsModelsUntilRemovedClearedOrFinished() {
        // An update with null is ignored without throwing. A second model with the same id
        // replaces the first, as the same-instance check shows.
        db.update(null);
        db.update(model(1));
        FileDownloadModel replacement = model(1);
        db.update(replacement);
        assertSame(replacement, db.find(1));

        db.update(model(2));
        // Marking download 2 completed removes its model, so find then returns null.
        db.updateCompleted(2, 100);
        assertNull(db.find(2));
        // remove reports true for an id it held, and the model is then gone.
        assertTrue(db.remove(1));
        assertNull(db.find(1));

        db.update(model(3));
        db.clear();
        assertNull(db.find(3));
    }

    @Test
    public void keepsSegmentsPerDownload() {
        db.insertConnectionModel(segment(1, 0));
        db.insertConnectionModel(segment(1, 1));
        db.insertConnectionModel(segment(2, 0));

        // Clearing the returned list leaves the stored segments intact, since a later find still
        // returns both. So the list handed out is not the stored one.
        List<ConnectionModel> found = db.findConnectionModel(1);
        found.clear();
        // Sets the current offset of segment 1 of download 1 to 500. Segment 0 keeps offset 0, and
        // results come back in index order.
        db.updateConnectionModel(1, 1, 500);
        found = db.findConnectionModel(1);
        assertEquals(2, found.size());
        assertEquals(0, found.get(0).getCurrentOffset());
        assertEquals(500, found.get(1).getCurrentOffset());

        // Removing download 1's connections leaves download 2's single segment in place.
        db.removeConnections(1);
        assertTrue(db.findConnectionModel(1).isEmpty());
        assertEquals(1, db.findConnectionModel(2).size());
    }
}
