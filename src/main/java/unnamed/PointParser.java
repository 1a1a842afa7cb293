/*
 * Reads a JSON array of points with Lottie's point parser, scales each point by the given factor,
 * and keeps them in array order.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads an array of [x, y] points. */
public final class PointParser {
    private PointParser() {
    }

    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        // The reader must be at the start of the array, and it is left just past the array's end.
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(PointFParser.INSTANCE.parse(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
