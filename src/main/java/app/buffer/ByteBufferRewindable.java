package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple ByteBuffer data rewinder that will rewind the given ByteBuffer before handing it back to
 * Glide to read.
 */
public class ByteBufferRewindable implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewindable(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Sets position to 0 on every call so each read starts at the first byte; the limit is
     * unchanged. The cast to Buffer keeps the call bound to Buffer.position, which older runtimes
     * also have.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing is released; the buffer stays as it was given.
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Factory for producing ByteBufferRewindables from ByteBuffers.
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            // Wraps the given buffer itself; no copy is made.
            return new ByteBufferRewindable(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

    }
}
