package unnamed;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

/** Lottie's transform animation (matrix, opacity) over the parts of an {@link AnimatableTransform}. */
public class TransformAnimation extends TransformKeyframeAnimation {
    /**
     * Lottie's base class takes only its own AnimatableTransform, so the parts are wrapped into
     * one.
     */
    public TransformAnimation(AnimatableTransform t) {
        // both constructors take the parts in this order
        super(new com.airbnb.lottie.model.animatable.AnimatableTransform(t.anchorPoint, t.position, t.scale,
                t.rotation, t.opacity, t.startOpacity, t.endOpacity, t.skew, t.skewAngle));
    }
}
