// Stand-in for FileContent of the Google API client (not served here): a file and its MIME type.
package com.google.api.client.http;

import java.io.File;

public class FileContent {

    public final String type;
    public final File file;

    public FileContent(String type, File file) {
        this.type = type;
        this.file = file;
    }
}
