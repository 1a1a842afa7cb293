package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder} for {@link Resource} values of type T that reports its {@link EncodeStrategy}.
 *
 * @param <T> The type of data contained by the {@link Resource} to be encoded.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
