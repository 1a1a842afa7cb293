package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {
    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> pResource);
    }

    @Nullable
    Resource<?> remove(@NonNull CacheKey pCacheKey);

    @Nullable
    Resource<?> put(@NonNull CacheKey pCacheKey, @Nullable Resource<?> pResource);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener pListener);

    void clearMemory();

    void trimMemory(int pLevel);
}
