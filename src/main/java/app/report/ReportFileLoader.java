/*
 * Loads the report files for the reports activity as task callbacks: work replaces the activity's
 * reportFiles list with the entries of the report folder, and finish asks the activity to sort and
 * redraw them. start does nothing.
 */
package app.report;

import android.os.Environment;
import android.util.Log;

import com.dalnolor.ovulationtracker.periodcalendar.report.ReportsListActivity;

import java.io.File;

import app.garlatia.TaskCallbacks;

public class ReportFileLoader implements TaskCallbacks {
    public final ReportsListActivity activity;

    public ReportFileLoader(ReportsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {

    }

    @Override
    public void work() {
        try {

            // Reads the MyperiodReport folder under public Downloads. The list is cleared first, so
            // loading again does not repeat the rows.
            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "MyperiodReport";
            Log.d("Files", "Path: " + path);
            File directory = new File(path);
            File[] files = directory.listFiles();
            activity.reportFiles.clear();
            // listFiles returns null when the folder is missing or unreadable; reading the length
            // then throws, the exception is caught, and the already cleared list stays empty.
            Log.d("Files", "Size: " + files.length);
            for (File file : files) {
                Log.d("Files", "FileName:" + file.getName());
                activity.reportFiles.add(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void finish() {

        activity.sortAndRefresh();
    }
}
