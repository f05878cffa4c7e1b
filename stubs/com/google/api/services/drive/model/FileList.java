// Stand-in for a Drive v3 FileList (not served here).
package com.google.api.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public class FileList {

    /**
     * Empty list here; the real FileList's files are null until set.
     */
    public final List<File> files = new ArrayList<>();
}
