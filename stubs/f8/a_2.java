// Stand-in for the Google account OAuth2 credential of the Google API client (not served here):
// the context, scope and account name the Drive stand-in is made for.
package f8;

import android.content.Context;

public class a_2 {

    public final Context context;
    public final String scope;
    /** The selected account's name. */
    public String q;

    public a_2(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }
}
