package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "c", "v", "i", "o");

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // The points data may or may not be wrapped in an array.
        boolean arrayWrapped = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

        if (arrayWrapped) {
            reader.beginArray();
        }

        reader.beginObject();
        boolean closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = PointParser.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangents = PointParser.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangents = PointParser.parsePoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        if (pointsArray.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }

        int length = pointsArray.size();
        PointF vertex = pointsArray.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        for (int i = 1; i < length; i++) {
            PointF previousVertex = pointsArray.get(i - 1);
            PointF currentVertex = pointsArray.get(i);
            PointF outTangent = outTangents.get(i - 1);
            PointF inTangent = inTangents.get(i);
            PointF controlPoint1 = MiscUtils.addPoints(previousVertex, outTangent);
            PointF controlPoint2 = MiscUtils.addPoints(currentVertex, inTangent);
            curves.add(new CubicCurveData(controlPoint1, controlPoint2, currentVertex));
        }

        if (closed) {
            PointF currentVertex = pointsArray.get(0);
            PointF previousVertex = pointsArray.get(length - 1);
            PointF outTangent = outTangents.get(length - 1);
            PointF inTangent = inTangents.get(0);
            PointF controlPoint1 = MiscUtils.addPoints(previousVertex, outTangent);
            PointF controlPoint2 = MiscUtils.addPoints(currentVertex, inTangent);
            curves.add(new CubicCurveData(controlPoint1, controlPoint2, currentVertex));
        }

        return new ShapeData(vertex, closed, curves);
    }
}
