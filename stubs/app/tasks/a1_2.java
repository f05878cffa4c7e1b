// Stand-in for an internal of Google Play services base.
package app.tasks;

import android.os.Bundle;

public class a1_2 {
    public Bundle q;
    public int p;
}
