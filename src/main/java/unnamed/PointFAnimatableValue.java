package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public class PointFAnimatableValue extends BaseKeyframeAnimation<PointF, PointF> {

  public final PointF point = new PointF();
  public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> xAnimation;
  public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> yAnimation;

  public PointFAnimatableValue(
      com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> xAnimation,
      com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> yAnimation) {
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    setProgress(getProgress());
  }

  @Override
  public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue() {
    return getValue(null, 0f);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return point;
  }
}
