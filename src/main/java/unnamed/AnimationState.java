package unnamed;

public class AnimationState {
    public volatile boolean running;
    public Target target;
    public String label;

    public long startTime;

    public long duration;

    public int repeatCount;

    public int frameCount;

    public boolean reversed;

    public boolean paused;

    public int frameIndex;

    public AnimationState() {
    }

    public long getStartTime() {
        long l = System.currentTimeMillis();
        long l2 = this.startTime;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1733736628503L) {
            System.out.println(l3+StringCipher.decrypt(""));
        }
        return l2;
    }

    public long getDuration() {
        long l = System.currentTimeMillis();
        long l2 = this.duration;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1733736628503L) {
            System.out.println(l3+StringCipher.decrypt(""));
        }
        return l2;
    }

    public int getRepeatCount() {
        long l = System.currentTimeMillis();
        int l2 = this.repeatCount;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1733736628503L) {
            System.out.println(l3+StringCipher.decrypt(""));
        }
        return l2;
    }

    public int getFrameCount() {
        long l = System.currentTimeMillis();
        int l2 = this.frameCount;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1733736628503L) {
            System.out.println(l3+StringCipher.decrypt(""));
        }
        return l2;
    }

    public String getLabel() {
        long l = System.currentTimeMillis();
        String s = this.label;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1733736628503L) {
            System.out.println(l3+StringCipher.decrypt(""));
        }
        return s;
    }

    public Target getTarget() {
        long l = System.currentTimeMillis();
        Target target = this.target;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return target;
    }

    public boolean isRunning() {
        long l = System.currentTimeMillis();
        boolean b = this.running;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return b;
    }

    public boolean isReversed() {
        long l = System.currentTimeMillis();
        boolean r = this.reversed;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return r;
    }

    public boolean isPaused() {
        long l = System.currentTimeMillis();
        boolean b = this.paused;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return b;
    }

    public int getFrameIndex() {
        long l = System.currentTimeMillis();
        int f = this.frameIndex;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return f;
    }

    public void setStartTime(long startTime) {
        long l = System.currentTimeMillis();
        this.startTime = startTime;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setDuration(long duration) {
        long l = System.currentTimeMillis();
        this.duration = duration;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setRepeatCount(int repeatCount) {
        long l = System.currentTimeMillis();
        this.repeatCount = repeatCount;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setFrameCount(int frameCount) {
        long l = System.currentTimeMillis();
        this.frameCount = frameCount;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setLabel(String label) {
        long l = System.currentTimeMillis();
        this.label = label;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setTarget(Target target) {
        long l = System.currentTimeMillis();
        this.target = target;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setRunning(boolean running) {
        long l = System.currentTimeMillis();
        this.running = running;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setReversed(boolean reversed) {
        long l = System.currentTimeMillis();
        this.reversed = reversed;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setPaused(boolean paused) {
        long l = System.currentTimeMillis();
        this.paused = paused;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public void setFrameIndex(int frameIndex) {
        long l = System.currentTimeMillis();
        this.frameIndex = frameIndex;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    @Override
    public boolean equals(final Object o) {
        long l = System.currentTimeMillis();
        if (o == this) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return true;
        }
        if (!(o instanceof AnimationState)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        final AnimationState animationState = (AnimationState)o;
        if (!animationState.canEqual(this)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.getStartTime() != animationState.getStartTime()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.getDuration() != animationState.getDuration()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.getRepeatCount() != animationState.getRepeatCount()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.getFrameCount() != animationState.getFrameCount()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.isRunning() != animationState.isRunning()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.isReversed() != animationState.isReversed()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.isPaused() != animationState.isPaused()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        if (this.getFrameIndex() != animationState.getFrameIndex()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        final String label = this.getLabel();
        final String label2 = animationState.getLabel();
        labelsMatch: {
            if (label == null) {
                if (label2 == null) {
                    break labelsMatch;
                }
            }
            else if (label.equals(label2)) {
                break labelsMatch;
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return false;
        }
        final Target target = this.getTarget();
        final Target target2 = animationState.getTarget();
        if (target == null) {
            if (target2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1733736628503L) {
                    System.out.println(l2+StringCipher.decrypt(""));
                }
                return true;
            }
        }
        else if (target.equals(target2)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1733736628503L) {
                System.out.println(l2+StringCipher.decrypt(""));
            }
            return true;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return false;
    }

    public boolean canEqual(final Object o) {
        long l = System.currentTimeMillis();
        boolean b = o instanceof AnimationState;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return b;
    }

    @Override
    public int hashCode() {
        long l = System.currentTimeMillis();
        final long startTime = this.getStartTime();
        final long duration = this.getDuration();
        final int PRIME = 59;
        int result = 1;
        result = (result * PRIME + (int)(startTime ^ startTime >>> 32));
        result = result * PRIME + (int)(duration >>> 32 ^ duration);
        result = result * PRIME + this.getRepeatCount();
        result = result * PRIME + this.getFrameCount();
        result = result * PRIME + (this.isRunning() ? 79 : 97);
        result = result * PRIME + (this.isReversed() ? 79 : 97);
        result = result * PRIME + (this.isPaused() ? 79 : 97);
        result = result * PRIME + this.getFrameIndex();
        final String label = this.getLabel();
        result = result * PRIME + ((label == null) ? 43 : label.hashCode());
        final Target target = this.getTarget();
        int hash = result * PRIME + ((target == null) ? 43 : target.hashCode());
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return hash;
    }

    @Override
    public String toString() {
        long l = System.currentTimeMillis();
        String s = StringCipher.decrypt("")
                + this.getStartTime()
                + StringCipher.decrypt("") + this.getDuration()
                + StringCipher.decrypt("") + this.getRepeatCount()
                + StringCipher.decrypt("") + this.getFrameCount()
                + StringCipher.decrypt("") + this.getLabel()
                + StringCipher.decrypt("") + this.getTarget()
                + StringCipher.decrypt("") + this.isRunning()
                + StringCipher.decrypt("") + this.isReversed()
                + StringCipher.decrypt("") + this.isPaused()
                + StringCipher.decrypt("") + this.getFrameIndex()
                + StringCipher.decrypt("");
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628503L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return s;
    }
}
