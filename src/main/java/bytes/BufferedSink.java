/*
 * Declares a closeable, flushable sink that takes byte counts from a Buffer.
 */
package bytes;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferedSink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    Timeout timeout();
}
