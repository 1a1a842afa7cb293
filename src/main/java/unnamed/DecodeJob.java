package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Glide's DecodeJob is package-private; this holds the one part of it a {@link DecodeState} uses. */
public final class DecodeJob {
    /**
     * Holds only the nested interface and is never instantiated.
     */
    private DecodeJob() {
    }

    /** Hands a decode the disk cache it reads and writes. */
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
