/*
 * Glide Resource over a non-null byte array that reports byte[] as its class and the array length
 * as its size; recycle leaves the array untouched.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Simple {@link Resource} implementation wrapping a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(final byte[] bytes) {
        // checkNotNull rejects null here, so get and getSize never see a null array.
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
