package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueCallback<E> {
    void setValue(E value);

    @Nullable
    ValueResult computeValue(E startValue, @Nullable FrameInfo.Frame frame);

    @NotNull
    Object getRawValue();
}
