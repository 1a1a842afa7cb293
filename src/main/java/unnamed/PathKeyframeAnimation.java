package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  public final ShapeData tempShape = new ShapeData();
  public final Path path = new Path();

  public PathKeyframeAnimation(List<ValueCallback2<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public Path getValue(ValueCallback2<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startValue = keyframe.startValue;
    ShapeData endValue = keyframe.endValue;

    tempShape.interpolateBetween(startValue, endValue, keyframeProgress);
    PathUtils.convert(tempShape, path);
    return path;
  }
}
