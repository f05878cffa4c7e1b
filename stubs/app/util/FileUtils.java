// Stand-in for an internal of zip4j (its Zip4jUtil file checks).
package app.util;

import java.io.File;
import java.io.FileNotFoundException;

public class FileUtils {
    public static boolean isNotNullOrEmpty(String s) { return s != null && !s.isEmpty(); }
    public static void checkExists(String path) throws FileNotFoundException {
        if (!new File(path).exists()) throw new FileNotFoundException(path);
    }
}
