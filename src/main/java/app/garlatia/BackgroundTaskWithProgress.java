/*
 * Wraps TaskCallbacks in an AsyncTask: start() runs on the UI thread first, work() runs on a
 * background thread, and then the progress dialog is closed if showing and finish() runs back on
 * the UI thread.
 */
package app.garlatia;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class BackgroundTaskWithProgress extends AsyncTask {
  public TaskCallbacks callback;
  public ProgressDialog progressDialog;

  public BackgroundTaskWithProgress(Context context, TaskCallbacks callbacks) {
    callback = callbacks;
    progressDialog = new ProgressDialog(context);
  }


  @Override public Object doInBackground(Object[] params) {
    callback.work();
    // The returned value only reaches onPostExecute, which hands it to super unused.
    return 0;
  }

  @Override public void onPostExecute(Object result) {
    try {
      if (progressDialog != null) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
      }
    } catch (Exception x) {
      x.printStackTrace();
    }
    // Runs even when closing the dialog threw, because that exception is caught and printed.
    callback.finish();

    super.onPostExecute(result);
  }

  @Override public void onPreExecute() {
    callback.start();
    super.onPreExecute();
  }
}
