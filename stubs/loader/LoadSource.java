// Stand-in for the loader's data source: a file and the kind of source it is.
package loader;

import java.io.File;

public final class LoadSource {
    public final File file;
    public final int type;

    public LoadSource(File file, int type) {
        this.file = file;
        this.type = type;
    }
}
