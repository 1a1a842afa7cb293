/*
 * Robolectric tests, with native graphics, for code built on Glide. DecodeState holds one decode
 * request's parameters and asks Glide's registry for loaders, load paths and encoders.
 * DrawableBytesTranscoder picks a transcoder by drawable kind, and FileDecoder hands a File back
 * unchanged. MainThreadResourceTarget releases its request on the main thread. The Glide singleton
 * is taken from the Robolectric application in each test and torn down afterwards, so each test
 * gets a fresh one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {
    /**
     * A small GIF kept as raw bytes. It is decoded into a GIF drawable and also serves as the
     * expected transcoder output.
     */
    private static final byte[] GIF =
            Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Glide.get builds the singleton with its default registry. The tests take the bitmap pool,
     * array pool and registry from it.
     */
    private final Glide glide = Glide.get(app);

    @After
    public void tearDown() {
        // Dropping the singleton makes the next test's Glide.get build a new one.
        Glide.tearDown();
    }

    /**
     * Builds a GlideContext around this Glide's array pool and registry. It then initializes a
     * DecodeState for the model with a 10 by 10 size and automatic disk caching. The caller
     * chooses the transformations map and whether a transformation is required.
     */
    private DecodeState<Drawable> decodeState(File model, Map<Class<?>, Transformation<?>> transformations,
                                              boolean transformationRequired) {
        GlideContext glideContext = new GlideContext(app, glide.getArrayPool(), glide::getRegistry,
                new ImageViewTargetFactory(), RequestOptions::new, Collections.emptyMap(),
                Collections.emptyList(), null, null, Log.ERROR);
        DecodeState<Drawable> state = new DecodeState<>();
        state.initialize(glideContext, model, new ObjectKey("signature"), 10, 10, DiskCacheStrategy.AUTOMATIC,
                Object.class, Drawable.class, Priority.NORMAL, new Options(), transformations,
                transformationRequired, true, null);
        return state;
    }

    @Test
    public void decodeStateBuildsLoadDataOnceAndAsksTheRegistry() {
        File photo = new File(app.getCacheDir(), "photo.png");
        DecodeState<Drawable> state = decodeState(photo, Collections.emptyMap(), false);

        // buildLoadDataList asks the loaders registered for File, and the default registry yields
        // more than one. A repeat call returns the same first LoadData object, so the list is
        // built once and reused.
        ModelLoader.LoadData<?> first = state.buildLoadDataList().get(0);
        assertTrue(state.buildLoadDataList().size() > 1);
        // There are several load data, yet the keys list holds a single ObjectKey of the file, so
        // equal source keys appear once.
        assertEquals(Collections.singletonList(new ObjectKey(photo)), state.getCacheKeys());
        assertSame(first, state.buildLoadDataList().get(0));
        // hasLoadDataFor matches against those source keys.
        assertTrue(state.hasLoadDataFor(new ObjectKey(photo)));
        assertFalse(state.hasLoadDataFor(new ObjectKey("other")));

        // hasLoadPath asks the registry whether data of the given class can be decoded and
        // transcoded to Drawable. A ByteBuffer can be; an Integer cannot.
        assertTrue(state.hasLoadPath(ByteBuffer.class));
        assertFalse(state.hasLoadPath(Integer.class));
        assertTrue(state.getRegisteredResourceClasses().contains(Bitmap.class));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A Bitmap resource has a registered result encoder for the disk cache, while a File
        // resource has none.
        assertTrue(state.hasResultEncoder(BitmapResource.obtain(bitmap, glide.getBitmapPool())));
        assertFalse(state.hasResultEncoder(new FileResource(photo)));
        // getSourceEncoder finds the encoder for raw data of the given class, here a ByteBuffer.
        assertTrue(state.getSourceEncoder(ByteBuffer.allocate(1)) instanceof ByteBufferEncoder);

        GlideContext glideContext = state.glideContext;
        // After clear, the state can be initialized again, this time with another file and a null
        // signature. The keys then come only from the new file, so nothing cached for the first
        // model survives.
        state.clear();
        assertNull(state.glideContext);
        File other = new File(app.getCacheDir(), "other.png");
        state.initialize(glideContext, other, null, 10, 10,
                DiskCacheStrategy.AUTOMATIC, Object.class, Drawable.class, Priority.NORMAL, new Options(),
                Collections.emptyMap(), false, true, null);
        assertEquals(Collections.singletonList(new ObjectKey(other)), state.getCacheKeys());
    }

    @Test
    public void transformationForTheClassOrASupertypeElseUnitUnlessRequired() {
        // Entries exist for Bitmap and Drawable only. A lookup that misses an exact class falls
        // back to an entry for a supertype.
        Transformation<Bitmap> crop = new CenterCrop();
        Transformation<Drawable> drawableCrop = new DrawableTransformation(crop, false);
        Map<Class<?>, Transformation<?>> transformations = new HashMap<>();
        transformations.put(Bitmap.class, crop);
        transformations.put(Drawable.class, drawableCrop);
        File photo = new File("photo.png");
        DecodeState<Drawable> state = decodeState(photo, transformations, true);

        assertSame(crop, state.getTransformation(Bitmap.class));
        // BitmapDrawable has no entry of its own, so the Drawable entry for its supertype is
        // returned.
        assertSame(drawableCrop, state.getTransformation(BitmapDrawable.class));
        // File matches no entry and gets the no-op UnitTransformation, even though this state
        // requires a transformation. Here the map is not empty, whereas the failing case below
        // uses an empty map.
        assertSame(UnitTransformation.get(), state.getTransformation(File.class));
        assertSame(UnitTransformation.get(),
                decodeState(photo, Collections.emptyMap(), false).getTransformation(Bitmap.class));
        // With no transformations at all but one required, the lookup throws
        // IllegalArgumentException. Without the requirement, the same lookup yields
        // UnitTransformation.
        assertThrows(IllegalArgumentException.class,
                () -> decodeState(photo, Collections.emptyMap(), true).getTransformation(Bitmap.class));
    }

    @Test
    public void drawableBytesGoThroughTheTranscoderForTheirKind() throws Exception {
        // The drawable transcoder gets the bitmap pool plus one transcoder for bitmaps and one for
        // GIF drawables.
        DrawableBytesTranscoder transcoder = new DrawableBytesTranscoder(glide.getBitmapPool(),
                new BitmapBytesTranscoder(), new GifDrawableBytesTranscoder());
        Options options = new Options();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Expected bytes are the red 2x2 bitmap compressed as JPEG at quality 100, which the
        // bitmap path must reproduce byte for byte.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // The GIF bytes are decoded into a GIF drawable at a 1 by 1 size so the GIF path can be
        // exercised.
        Drawable gif = new ByteBufferGifDecoder(app, glide.getRegistry().getImageHeaderParsers(),
                glide.getBitmapPool(), glide.getArrayPool()).decode(ByteBuffer.wrap(GIF), 1, 1, options).get();

        assertArrayEquals(jpeg.toByteArray(), transcoder.transcode(
                new SimpleResource<>(new BitmapDrawable(app.getResources(), bitmap)), options).get());
        // A GIF drawable comes back as its original bytes.
        assertArrayEquals(GIF, transcoder.transcode(new SimpleResource<>(gif), options).get());
        // A ColorDrawable is neither bitmap-backed nor a GIF, so transcode returns null instead of
        // a resource.
        assertNull(transcoder.transcode(new SimpleResource<>(new ColorDrawable(Color.RED)), options));
    }

    @Test
    public void fileDecoderHandsBackTheSameFile() {
        // The path does not exist, yet it passes handles and comes back from decode as the same
        // object. So neither call reads the file.
        File file = new File("/nowhere/photo.png");
        FileDecoder decoder = new FileDecoder();

        assertTrue(decoder.handles(file, new Options()));
        assertSame(file, decoder.decode(file, 1, 1, new Options()).get());
    }

    @Test
    public void readyTargetIsReleasedThroughItsManagerOnTheMainThread() throws Exception {
        RequestManager manager = Glide.with(app);
        // Pausing the manager attaches the request to the target without starting it. The only
        // resource the target sees is the one the worker thread hands over.
        manager.pauseRequests();
        MainThreadResourceTarget<Drawable> target = MainThreadResourceTarget.of(manager, 1, 1);
        manager.load(new ColorDrawable(Color.RED)).into(target);

        // The resource is delivered on a background thread. Joining that thread ensures
        // onResourceReady has returned before the checks.
        Thread worker = new Thread(() -> target.onResourceReady(new ColorDrawable(Color.RED), null));
        worker.start();
        worker.join();
        // Right after delivery the request is still set. Only idling the main looper runs the
        // posted release, which clears it through the manager.
        assertNotNull(target.getRequest());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(target.getRequest());
    }
}
