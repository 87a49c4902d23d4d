/*
 * Declares a closeable source that reads up to byteCount bytes into a Buffer.
 */
package bytes;

import java.io.Closeable;

public interface BufferedSource extends Closeable {

    long read(Buffer sink, long byteCount);

    @Override
    void close();

    Timeout timeout();
}
