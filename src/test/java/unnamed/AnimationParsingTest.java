/*
 * Checks the Lottie-format parsers and animations the app builds on. It covers keyframe parsing
 * with scaling, holds and cached curves, shape vertex data, fill and trim-path parts, and how
 * path, point and transform animations turn progress into values. Parsers read from moshi
 * JsonReaders built by json. Those that take a composition get one spanning frames 0 to 20, so
 * progress p maps to frame 20p.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationParsingTest {
    /**
     * Adapts the library float parser to the ValueParser shape that KeyframeParser takes; each
     * value is multiplied by the scale passed in.
     */
    private static final ValueParser<Float> FLOAT = FloatParser.INSTANCE::parse;

    /**
     * Single quotes are swapped for double quotes so the JSON can be written inside Java strings
     * without escapes.
     */
    private static JsonReader json(String text) {
        return JsonReader.of(new Buffer().writeUtf8(text.replace('\'', '"')));
    }

    /** A composition of frames 0 to 20. */
    private static LottieComposition composition() {
        LottieComposition composition = new LottieComposition();
        // Bounds stay empty, the frame rate is 30, and the layer, image, font and marker tables
        // are null; the end frames and progress checks below depend on the 0 to 20 frame range.
        composition.init(new Rect(), 0, 20, 30, null, null, null, null, null, null, null);
        return composition;
    }

    @Test
    public void keyframeGivesFramesValuesPathPointsAndAClampedCachedCurve() throws IOException {
        // The unknown key nm is skipped.
        Keyframe<Float> keyframe = KeyframeParser.parseKeyframe(null, json("{'t':5,'s':[1],'e':[3],"
                + "'o':{'x':[0.2],'y':[0]},'i':{'x':[1.5],'y':[1]},'to':[1,2],'ti':[3,4],'nm':'skipped'}"), 2f, FLOAT);
        // Frames are not scaled, so t 5 stays 5, but values and path points are: s 1 and e 3
        // become 2 and 6, and to (1,2) and ti (3,4) become (2,4) and (6,8).
        assertEquals(5f, keyframe.startFrame, 0f);
        assertEquals(2f, keyframe.startValue, 0f);
        assertEquals(6f, keyframe.endValue, 0f);
        assertEquals(new PointF(2, 4), keyframe.pathCp1);
        assertEquals(new PointF(6, 8), keyframe.pathCp2);
        // With out-tangent (0.2, 0) and in-tangent clamped to (1, 1), the eased curve gives about
        // 0.42 halfway, below the linear 0.5.
        assertEquals(0.42f, keyframe.interpolator.getInterpolation(0.5f), 0.02f);
        // i.x 1.5 is clamped to 1: the curve of i.x 1, from the cache
        Keyframe<Float> same = KeyframeParser.parseKeyframe(null,
                json("{'t':0,'o':{'x':[0.2],'y':[0]},'i':{'x':[1],'y':[1]}}"), 2f, FLOAT);
        // Equal control points yield the very same interpolator instance rather than a new curve
        // per keyframe.
        assertSame(keyframe.interpolator, same.interpolator);
    }

    @Test
    public void holdAndMissingCurveAreLinearAndABareValueIsStatic() throws IOException {
        // A hold keyframe (h 1) ignores its curve and its e: it keeps the start value to its end,
        // so endValue is 1 and the interpolator is the shared linear one.
        Keyframe<Float> hold = KeyframeParser.parseKeyframe(null,
                json("{'t':0,'s':[1],'e':[3],'o':{'x':[0.2],'y':[0]},'i':{'x':[1],'y':[1]},'h':1}"), 1f, FLOAT);
        assertSame(KeyframeParser.linearInterpolator, hold.interpolator);
        assertEquals(1f, hold.endValue, 0f);
        // With no o and i there is no curve to build, so the linear interpolator is used.
        Keyframe<Float> noCurve = KeyframeParser.parseKeyframe(null, json("{'t':0,'s':[1],'e':[3]}"), 1f, FLOAT);
        assertSame(KeyframeParser.linearInterpolator, noCurve.interpolator);

        // A bare value array in place of a keyframe list gives one static keyframe whose start and
        // end are both that value.
        Keyframe<Float> bare = KeyframeParser.parseKeyframeOrValue(json("[7]"), null, 1f, FLOAT, false);
        assertTrue(bare.isStatic());
        assertEquals(7f, bare.startValue, 0f);
        assertEquals(7f, bare.endValue, 0f);
    }

    @Test
    public void shapeDataGivesItsCurvesClosedOrOpenWrappedOrNot() throws IOException {
        // v holds vertices, and i and o hold in- and out-tangents relative to their vertex; curve
        // k runs from vertex k to k+1 with control points v[k]+o[k] and v[k+1]+i[k+1].
        String points = "'v':[[0,0],[10,0],[10,10]],'i':[[0,-2],[-1,0],[0,-1]],'o':[[1,0],[0,1],[0,3]]";
        ShapeData closed = ShapeDataParser.INSTANCE.parse(json("{'c':true," + points + ",'ix':1}"), 1f);
        assertTrue(closed.isClosed());
        assertEquals(new PointF(0, 0), closed.getInitialPoint());
        assertEquals(3, closed.getCurves().size());
        // First curve: (0,0)+(1,0) = (1,0), then (10,0)+(-1,0) = (9,0), ending at (10,0).
        CubicCurveData first = closed.getCurves().get(0);
        assertEquals(new PointF(1, 0), first.getControlPoint1());
        assertEquals(new PointF(9, 0), first.getControlPoint2());
        assertEquals(new PointF(10, 0), first.getVertex());
        // A closed shape adds a curve back to the start: (10,10)+(0,3) = (10,13) and (0,0)+(0,-2)
        // = (0,-2), ending at (0,0).
        CubicCurveData closing = closed.getCurves().get(2);
        assertEquals(new PointF(10, 13), closing.getControlPoint1());
        assertEquals(new PointF(0, -2), closing.getControlPoint2());
        assertEquals(new PointF(0, 0), closing.getVertex());

        // The same data wrapped in a one-element array parses too, and when open, three vertices
        // give only two curves.
        ShapeData open = ShapeDataParser.INSTANCE.parse(json("[{'c':false," + points + "}]"), 1f);
        assertFalse(open.isClosed());
        assertEquals(2, open.getCurves().size());
        // Empty arrays give no curves, but a shape missing its in-tangent array is rejected with
        // IllegalArgumentException.
        assertEquals(0, ShapeDataParser.INSTANCE.parse(json("{'v':[],'i':[],'o':[]}"), 1f).getCurves().size());
        assertThrows(IllegalArgumentException.class,
                () -> ShapeDataParser.INSTANCE.parse(json("{'v':[[0,0]],'o':[[0,0]]}"), 1f));
    }

    @Test
    public void fillAndTrimPathGiveTheirParts() throws IOException {
        JsonReader reader = json("{'ty':'fl','nm':'Fill','c':{'a':1,'k':[{'t':0,'s':[1,0,0,1],'e':[0,0,1,1]},"
                + "{'t':10}]},'o':{'a':0,'k':[50]},'fillEnabled':true,'r':2,'hd':true}");
        // FillParser reads names from an object already begun, so the test opens it first; the
        // trim-path parser below is called the same way.
        reader.beginObject();
        ShapeFill fill = FillParser.parse(reader, composition());
        assertEquals("Fill", fill.getName());
        List<Keyframe<Integer>> colors = fill.getColor().getKeyframes();
        assertEquals(1, colors.size());  // the last keyframe only marks where the first ends
        // [1,0,0,1] reads as opaque red and [0,0,1,1] as opaque blue, and the end frame 10 comes
        // from the following keyframe's t.
        assertEquals(Color.RED, (int) colors.get(0).startValue);
        assertEquals(Color.BLUE, (int) colors.get(0).endValue);
        assertEquals(10f, colors.get(0).endFrame, 0f);
        // A static opacity with k [50] is a single keyframe of 50.
        assertEquals(50, (int) fill.getOpacity().getKeyframes().get(0).startValue);
        // r 2 selects even-odd filling.
        assertEquals(Path.FillType.EVEN_ODD, fill.getFillType());
        assertTrue(fill.toString().contains("fillEnabled=true"));
        assertTrue(fill.isHidden());

        // s, e and o are each static (a 0), so each becomes one keyframe holding its value.
        reader = json("{'s':{'a':0,'k':10},'e':{'a':0,'k':90},'o':{'a':0,'k':45},'nm':'Trim','m':2,'ix':3,'hd':true}");
        reader.beginObject();
        ShapeTrimPath trim = ShapeTrimPathParser.parse(reader, composition());
        assertEquals("Trim", trim.getName());
        assertEquals(10f, trim.getStart().getKeyframes().get(0).startValue, 0f);
        assertEquals(90f, trim.getEnd().getKeyframes().get(0).startValue, 0f);
        assertEquals(45f, trim.getOffset().getKeyframes().get(0).startValue, 0f);
        // m 2 selects trimming each path individually.
        assertEquals(ShapeTrimPath.Type.INDIVIDUALLY, trim.getType());
        assertTrue(trim.isHidden());
    }

    @Test
    public void pathAnimationDrawsTheShapeOfTheCurrentKeyframe() throws IOException {
        // S is replaced by a side length, giving axis-aligned squares with zero tangents whose
        // vertices interpolate one by one.
        String square = "[{'c':true,'v':[[0,0],[S,0],[S,S],[0,S]],'i':[[0,0],[0,0],[0,0],[0,0]],"
                + "'o':[[0,0],[0,0],[0,0],[0,0]]}]";
        String side10 = square.replace("S", "10"), side20 = square.replace("S", "20");
        // One keyframe starts at frame 0 (side 10 to 20) and one at frame 10 (side 20 to 40), and
        // the bare t 20 ends the second.
        List<Keyframe<ShapeData>> keyframes = ValueParser.parseKeyframes(json("{'k':[{'t':0,'s':" + side10
                + ",'e':" + side20 + "},{'t':10,'s':" + side20 + ",'e':" + square.replace("S", "40") + "},{'t':20}]}"),
                composition(), ShapeDataParser.INSTANCE);
        PathKeyframeAnimation animation = new PathKeyframeAnimation(keyframes);
        RectF bounds = new RectF();
        // Progress 0.25 is frame 5, halfway through the first keyframe with no curve, so the side
        // is (10+20)/2 = 15.
        animation.setProgress(0.25f);
        animation.getValue().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 15, 15), bounds);
        // Progress 0.75 is frame 15, halfway through the second keyframe: (20+40)/2 = 30.
        animation.setProgress(0.75f);
        animation.getValue().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 30, 30), bounds);
    }

    @Test
    public void pointValueMovesBothAnimationsToOnePointAndNotifies() throws IOException {
        // x runs from 0 to 10 and y from 0 to 40 over frames 0 to 20.
        PointFAnimatableValue point = new PointFAnimatableValue(
                ValueParser.parseFloat(json("{'k':[{'t':0,'s':[0],'e':[10]},{'t':20}]}"), composition(), false).createAnimation(),
                ValueParser.parseFloat(json("{'k':[{'t':0,'s':[0],'e':[40]},{'t':20}]}"), composition(), false).createAnimation());
        // A one-element array lets the lambda count changes.
        int[] changes = {0};
        point.listeners.add(() -> changes[0]++);
        point.setProgress(0.5f);
        // Half progress gives x 5 and y 20, and the point's listeners hear one change for the
        // single setProgress, not one per axis.
        assertEquals(new PointF(5, 20), point.getValue());
        assertEquals(1, changes[0]);
    }

    @Test
    public void transformCreatesItsAnimationFromItsParts() {
        AnimatablePathValue position = new AnimatablePathValue(Collections.singletonList(new Keyframe<>(new PointF(10, 20))));
        AnimatableIntegerValue opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(40)));
        // Only position and opacity are given; the other parts are null.
        TransformAnimation animation =
                new AnimatableTransform(null, position, null, null, opacity, null, null, null, null).createAnimation();
        float[] origin = {0, 0};
        animation.getMatrix().mapPoints(origin);
        // With no other part set, the matrix is just the position's translation, which moves the
        // origin to (10, 20).
        assertArrayEquals(new float[] {10, 20}, origin, 0f);
        assertEquals(40, (int) animation.getOpacity().getValue());
    }
}
