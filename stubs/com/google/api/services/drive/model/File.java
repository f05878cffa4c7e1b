// Stand-in for a Drive v3 File's metadata (not served here).
package com.google.api.services.drive.model;

import java.util.List;

public class File {

    /** name */
    public String name;
    /** parent folder ids */
    public List<String> parents;
    public String id;
    public long size;
    public long createdTime;
}
