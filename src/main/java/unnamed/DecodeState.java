/*
 * Holds the per-request state of a Glide decode: the model, target size, classes, options,
 * transformations and cache settings given to initialize, plus two lazily built lists derived from
 * them. buildLoadDataList asks the registry for every model loader of the model and keeps the
 * non-null LoadData each one produces. getCacheKeys and hasLoadDataFor read that list, so they
 * build it on first use. The other methods answer registry lookups using the stored classes.
 * initialize must run before any lookup, and clear drops the references and cached lists so the
 * object can be initialized again.
 */
package unnamed;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DecodeState<Transcode> {

    /**
     * Filled once by buildLoadDataList and reused until clear; isLoadDataBuilt guards it.
     */
    public final List<ModelLoader.LoadData<?>> loadDataList = new ArrayList<>();
    /**
     * Holds the deduplicated source and alternate keys taken from loadDataList, built once by
     * getCacheKeys.
     */
    public final List<Key> cacheKeys = new ArrayList<>();
    public boolean isLoadDataBuilt;
    public GlideContext glideContext;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public DecodeJob.DiskCacheProvider diskCacheProvider;
    public Options options;
    public Map<Class<?>, Transformation<?>> transformations;
    public Class<Transcode> transcodeClass;
    public boolean isTransformationRequired;
    public boolean isCacheKeysBuilt;
    public boolean isMemoryCacheable;
    public Key signature;
    public Priority priority;
    public DiskCacheStrategy diskCacheStrategy;

    public <R> void initialize(
            GlideContext glideContext,
            Object model,
            Key signature,
            int width,
            int height,
            DiskCacheStrategy diskCacheStrategy,
            Class<?> resourceClass,
            Class<R> transcodeClass,
            Priority priority,
            Options options,
            Map<Class<?>, Transformation<?>> transformations,
            boolean isTransformationRequired,
            boolean isMemoryCacheable,
            DecodeJob.DiskCacheProvider diskCacheProvider) {
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.diskCacheStrategy = diskCacheStrategy;
        this.resourceClass = resourceClass;
        this.diskCacheProvider = diskCacheProvider;
        // The cast is unchecked, so the caller has to pass a transcodeClass that matches this
        // object's Transcode type parameter.
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transformations = transformations;
        this.isTransformationRequired = isTransformationRequired;
        this.isMemoryCacheable = isMemoryCacheable;
    }

    public List<ModelLoader.LoadData<?>> buildLoadDataList() {
        if (!isLoadDataBuilt) {
            // The flag is set before the loop, so if a loader throws, later calls return whatever
            // the list holds instead of building it again.
            isLoadDataBuilt = true;
            loadDataList.clear();
            List<ModelLoader<Object, ?>> modelLoaders = glideContext.getRegistry().getModelLoaders(model);
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
                ModelLoader.LoadData<?> current =
                        modelLoader.buildLoadData(model, width, height, options);
                // A loader may decline this model or size by returning null. Such loaders are
                // skipped, so the list can end up empty.
                if (current != null) {
                    loadDataList.add(current);
                }
            }
        }
        return loadDataList;
    }

    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        // The registry returns null when no path leads from dataClass through resourceClass to
        // transcodeClass; hasLoadPath turns that into a boolean.
        return glideContext.getRegistry()
                .getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        return getLoadPath(dataClass) != null;
    }

    public <Z> ResourceEncoder<Z> getResultEncoder(Resource<Z> result) {
        return glideContext.getRegistry().getResultEncoder(result);
    }

    public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        // An exact class match is tried first. For example, for a BitmapDrawable resource with
        // only Drawable registered, the exact lookup misses and the loop below picks the Drawable
        // entry. If several supertypes match, the first one in the map's iteration order wins.
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        if (result == null) {
            // fall back to a transformation registered for a supertype
            for (Class<?> candidate : transformations.keySet()) {
                if (candidate.isAssignableFrom(resourceClass)) {
                    result = (Transformation<Z>) transformations.get(candidate);
                    break;
                }
            }
        }

        if (result == null) {
            // Throws only when no transformations at all were supplied and one is required. If
            // some exist but none fits this class, the method returns the no-op UnitTransformation
            // even when a transformation is required.
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for "
                                + resourceClass
                                + ". If you wish to ignore unknown resource types, use the optional"
                                + " transformation methods.");
            } else {
                return UnitTransformation.get();
            }
        }
        return result;
    }

    public boolean hasLoadDataFor(Key key) {
        // Matches against each entry's sourceKey only; alternate keys are not checked here.
        List<ModelLoader.LoadData<?>> loadData = buildLoadDataList();
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = loadData.size(); i < size; i++) {
            ModelLoader.LoadData<?> current = loadData.get(i);
            if (current.sourceKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public <X> Encoder<X> getSourceEncoder(X data) throws Registry.NoSourceEncoderAvailableException {
        return glideContext.getRegistry().getSourceEncoder(data);
    }

    public ArrayPool getArrayPool() {
        return glideContext.getArrayPool();
    }

    public Class<?> getModelClass() {
        // Throws NullPointerException after clear, since model is then null.
        return model.getClass();
    }

    public Class<?> getTranscodeClass() {
        return transcodeClass;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public Options getOptions() {
        return options;
    }

    public Priority getPriority() {
        return priority;
    }

    public List<Class<?>> getRegisteredResourceClasses() {
        // Uses the runtime class of the model, so models of different classes can give different
        // lists.
        return glideContext
                .getRegistry()
                .getRegisteredResourceClasses(model.getClass(), resourceClass, transcodeClass);
    }

    public boolean hasResultEncoder(Resource<?> resource) {
        return glideContext.getRegistry().isResourceEncoderAvailable(resource);
    }

    public List<Key> getCacheKeys() {
        if (!isCacheKeysBuilt) {
            isCacheKeysBuilt = true;
            cacheKeys.clear();
            List<ModelLoader.LoadData<?>> loadData = buildLoadDataList();
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, size = loadData.size(); i < size; i++) {
                ModelLoader.LoadData<?> data = loadData.get(i);
                // contains keeps the first-seen order and drops duplicates. For example, two
                // LoadData with the same sourceKey K and alternates [A] and [A, B] yield [K, A,
                // B].
                if (!cacheKeys.contains(data.sourceKey)) {
                    cacheKeys.add(data.sourceKey);
                }
                for (int j = 0; j < data.alternateKeys.size(); j++) {
                    if (!cacheKeys.contains(data.alternateKeys.get(j))) {
                        cacheKeys.add(data.alternateKeys.get(j));
                    }
                }
            }
        }
        return cacheKeys;
    }

    public List<ModelLoader<File, ?>> getModelLoaders(File file)
            throws Registry.NoModelLoaderAvailableException {
        return glideContext.getRegistry().getModelLoaders(file);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Key getSignature() {
        return signature;
    }

    public DiskCache getDiskCache() {
        return diskCacheProvider.getDiskCache();
    }

    public boolean isMemoryCacheable() {
        return isMemoryCacheable;
    }

    /**
     * Nulls the references set by initialize and empties both lists. width, height, the two
     * booleans and diskCacheProvider keep their values until the next initialize overwrites them.
     */
    public void clear() {
        glideContext = null;
        model = null;
        signature = null;
        resourceClass = null;
        transcodeClass = null;
        options = null;
        priority = null;
        transformations = null;
        diskCacheStrategy = null;

        // Resetting the built flags is what makes buildLoadDataList and getCacheKeys compute again
        // for the next model. Without it they would return the emptied lists.
        loadDataList.clear();
        isLoadDataBuilt = false;
        cacheKeys.clear();
        isCacheKeysBuilt = false;
    }
}
