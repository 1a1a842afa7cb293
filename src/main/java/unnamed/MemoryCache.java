package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {
    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> pResource);
    }

    @Nullable
    Resource<?> remove(@NonNull Key pCacheKey);

    @Nullable
    Resource<?> put(@NonNull Key pCacheKey, @Nullable Resource<?> pResource);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener pListener);

    void clearMemory();

    void trimMemory(int pLevel);
}
