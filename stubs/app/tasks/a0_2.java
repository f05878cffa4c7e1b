// Stand-in for an internal of Google Play services base.
package app.tasks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.util.Set;

public class a0_2 {
    public Object b;
    public ApiManager f;
    public boolean e_4;
    public Api.Client a;
    public IAccountAccessor c;
    public Set d;
}
