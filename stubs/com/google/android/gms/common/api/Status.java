// Stand-in for an internal of Google Play services base.
package com.google.android.gms.common.api;

public class Status {
    public int p;
    public android.app.PendingIntent r;
    /**
     * Both arguments are ignored; the library's Status keeps the code and message.
     */
    public Status(int a0, String a1) {}
}
