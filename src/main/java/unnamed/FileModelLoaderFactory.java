package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Decoder that hands back the given file unchanged; it accepts every file.
 */
public class FileModelLoaderFactory implements SourceDecoder<File, File> {
  @Override
  public DecodedResource<File> decode(@NonNull File model, int width, int height,
                                                    @NonNull DecodeOptions options) {
    return new SimpleFileResource(model);
  }

  @Override
  public boolean handles(@NonNull File model, @NonNull DecodeOptions options) {
    return true;
  }
}
