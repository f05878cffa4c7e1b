/*
 * Opens the URL held in the policy_url string resource in whatever app handles VIEW intents. If no
 * activity is found, it tries again once with a plain VIEW intent.
 */
package app.garlatia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public final class PolicyLinkListener implements View.OnClickListener {
  public final Context context;

  public PolicyLinkListener(Context context) {
    this.context = context;
  }

  @Override public void onClick(View v) {
    String link = context.getString(R.string.policy_url);
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    // NO_HISTORY keeps the viewer off the back stack once the user leaves it, and NEW_DOCUMENT
    // with MULTIPLE_TASK opens it as a separate task on each click.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException anf) {
      // Retries with a plain VIEW intent; with no app for web links at all, nothing opens.
      try {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(context.getString(R.string.policy_url))));
      } catch (ActivityNotFoundException again) {
        again.printStackTrace();
      }
    }
  }
}
