package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {
    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> resource);
    }

    @Nullable
    Resource<?> remove(@NonNull Key key);

    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    void clearMemory();

    void trimMemory(int level);
}
