/*
 * Parses Lottie animatable properties from JSON. A property object's "k" entry is read either as
 * an array of keyframes or as one static value, with a ValueParser turning each JSON value into a
 * V. The keyframes are then linked so that each one ends where the next begins. Float properties
 * go straight to Lottie's own parser, while colour and opacity go through parseKeyframes with
 * Lottie's colour and integer parsers.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads one value of type V from JSON; its statics read whole animatable properties ({"k": ...}). */
public interface ValueParser<V> {
    /**
     * Reads one value at the reader's current position; scale multiplies sizes, and parseKeyframes
     * always passes 1.
     */
    V parse(JsonReader reader, float scale) throws IOException;

    static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition, isDp);
    }

    static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE::parse));
    }

    static AnimatableIntegerValue parseOpacity(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE::parse));
    }

    /** The keyframes under "k": an array of keyframe objects, or one static value. */
    static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition,
                                                ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Any other key of the property object is skipped, so only "k" adds keyframes.
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // The array holds animated keyframes only if its first element is an object;
                // otherwise the whole array is one static value, such as a colour, and the
                // do-while reads it in a single pass.
                boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                do {
                    keyframes.add(KeyframeParser.parseKeyframeOrValue(reader, composition, 1f, valueParser, animated));
                } while (animated && reader.hasNext());
                reader.endArray();
            } else {
                // A bare value under "k", such as a single number, becomes one static keyframe.
                keyframes.add(KeyframeParser.parseValue(reader, 1f, valueParser));
            }
        }
        reader.endObject();
        // each keyframe ends where the next starts; a last one without a value only marks that end
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            // An end value the keyframe already has is kept; only a missing one is filled in. For
            // example, keyframes starting at frames 0 and 30 give the first an endFrame of 30.
            if (keyframe.endValue == null) keyframe.endValue = keyframes.get(i + 1).startValue;
        }
        // The size check keeps a lone keyframe even if it has no start value; only a trailing end
        // marker after other keyframes is dropped.
        if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
            keyframes.remove(keyframes.size() - 1);
        }
        return keyframes;
    }
}
