// Stand-in for the loader's task: reads its source's bytes; a failure is kept in loadError.
package loader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LoadTask {
    public final LoadSource source;
    public byte[] data;
    public IOException loadError;

    public LoadTask(LoadSource source) {
        this.source = source;
    }

    public void load() throws IOException {
        byte[] bytes = new byte[(int) source.file.length()];
        try (InputStream in = new FileInputStream(source.file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        data = bytes;
    }
}
