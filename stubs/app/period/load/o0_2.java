// Stand-in for the Firebase Realtime Database registration bookkeeper (not served here).
package app.period.load;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class o0_2 {

    public static final o0_2 b = new o0_2();

    public final Map<f_2, List<f_2>> a = new HashMap<>();
}
