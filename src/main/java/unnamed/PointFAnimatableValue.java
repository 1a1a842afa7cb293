package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class PointFAnimatableValue extends BaseKeyframeAnimation<PointF, PointF> {

  public final PointF point = new PointF();
  public final BaseKeyframeAnimation<Float, Float> xAnimation;
  public final BaseKeyframeAnimation<Float, Float> yAnimation;

  public PointFAnimatableValue(
      BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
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
    return getValueAt(null, 0f);
  }

  @Override
  public PointF getValueAt(ValueCallback2<PointF> valueCallback, float keyframeProgress) {
    return point;
  }
}
