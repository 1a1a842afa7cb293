package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Decoder that hands back the given file unchanged; it accepts every file.
 */
public class FileDecoder implements ResourceDecoder<File, File> {
  @Override
  public Resource<File> decode(@NonNull File model, int width, int height,
                                                    @NonNull Options options) {
    // width, height and options are ignored, so the file is handed back whole, never scaled.
    return new FileResource(model);
  }

  @Override
  public boolean handles(@NonNull File model, @NonNull Options options) {
    // Returning true means Glide never skips this decoder for a File.
    return true;
  }
}
