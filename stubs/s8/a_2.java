// Stand-in for a Drive v3 File's metadata (not served here).
package s8;

import java.util.List;

public class a_2 {

    /** name */
    public String r;
    /** parent folder ids */
    public List<String> s;
    public String id;
    public long size;
    public long createdTime;
}
