// Stand-in for an internal of Google Play services base.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
