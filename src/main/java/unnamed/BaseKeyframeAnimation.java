/*
 * Keeps a progress value and turns it into a value of A by picking the active keyframe and easing
 * within it; listeners hear of each real change, and subclasses give the value for a keyframe.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/** An animation over keyframes of K that gives values of A for a progress from 0 to 1. */
public abstract class BaseKeyframeAnimation<K, A> {
    final List<AnimationListener> listeners = new ArrayList<>(1);
    private final List<? extends Keyframe<K>> keyframes;
    private float progress = 0f;

    BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        // An equal progress returns early, so listeners are only told of actual changes.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    /** The value of the last keyframe started at the current progress, at its interpolated progress. */
    public A getValue() {
        // Starting from the first keyframe covers a progress before every start; an empty list
        // makes get(0) throw.
        Keyframe<K> keyframe = keyframes.get(0);
        for (Keyframe<K> candidate : keyframes) {
            // With keyframes in start order, this keeps the last one already started: starts 0,
            // 0.4 and 0.7 at progress 0.5 pick the 0.4 one.
            if (candidate.getStartProgress() <= progress) {
                keyframe = candidate;
            }
        }
        float keyframeProgress = 0f;
        if (!keyframe.isStatic()) {
            float start = keyframe.getStartProgress();
            // A keyframe from 0.4 to 0.8 at progress 0.5 gives (0.5 - 0.4) / 0.4 = 0.25; the clamp
            // turns a progress past the end into 1.
            float linear = (progress - start) / (keyframe.getEndProgress() - start);
            keyframeProgress = keyframe.interpolator.getInterpolation(MiscUtils.clamp(linear, 0f, 1f));
        }
        return getValue(keyframe, keyframeProgress);
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
