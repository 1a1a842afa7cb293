package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads values at any position of a file, in the byte order of the buffer it is handed. */
public class RandomAccessSource {
    public final FileChannel channel;

    public RandomAccessSource(FileChannel channel) {
        this.channel = channel;
    }

    /** An unsigned 16-bit value at the position. */
    public int readShort(ByteBuffer buf, long position) throws IOException {
        read(buf, position, 2);
        // The mask keeps the value unsigned: a raw short of -2 becomes 65534.
        return buf.getShort() & 0xFFFF;
    }

    public long readLong(ByteBuffer buf, long position) throws IOException {
        read(buf, position, 8);
        return buf.getLong();
    }

    /**
     * The buffer must hold at least length bytes; its position and limit are reset, so earlier
     * contents are overwritten. Positional reads leave the channel's own position unchanged.
     */
    private void read(ByteBuffer buf, long position, int length) throws IOException {
        buf.position(0);
        buf.limit(length);
        // A positional read may return fewer bytes, so loop until length bytes have arrived; end
        // of file first raises EOFException.
        while (buf.hasRemaining()) {
            int read = channel.read(buf, position);
            if (read == -1) {
                throw new EOFException();
            }
            position += read;
        }
        // Rewind so the caller's get starts at the first byte read.
        buf.position(0);
    }
}
