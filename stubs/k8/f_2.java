// Stand-in for FileContent of the Google API client (not served here): a file and its MIME type.
package k8;

import java.io.File;

public class f_2 {

    public final String type;
    public final File file;

    public f_2(String type, File file) {
        this.type = type;
        this.file = file;
    }
}
