// Stand-in for an internal of Google Play services base.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void f() {}
    public void d() {}
    public void g() {}
    public void c(Bundle a0) {}
}
