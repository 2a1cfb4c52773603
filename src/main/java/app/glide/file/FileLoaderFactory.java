package app.glide.file;

import androidx.annotation.o0_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Hands the File through unchanged; width, height and options are ignored.
 */
public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@o0_2 File source, int width, int height, @o0_2 Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@o0_2 File source, @o0_2 Options options) {
        // Accepts every File source.
        return true;
    }
}
