// Stand-in for an internal of Google Play services base.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public final Map<Object, ApiConnection> connections = new HashMap<>();
}
