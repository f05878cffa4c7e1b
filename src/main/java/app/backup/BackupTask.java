/*
 * Runs as an AsyncTask: onPreExecute shows the progress dialog on the main thread, doInBackground
 * zips or unzips off it, and onPostExecute dismisses the dialog and calls the listener back on the
 * main thread. An IOException anywhere turns into a false result instead of being thrown. The
 * counts returned by add and unzip decide the result, so a run that wrote no file reports false.
 */
package app.backup;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.di.DataRestorer;
import app.garlatia.PeriodUtils;

/**
 * Zips or unzips a backup off the main thread. With zip set, each source folder goes into zipOut
 * with entry names relative to the folder's parent ("databases/myperiod.db"); otherwise zipIn is
 * unpacked into the temp directory. The listener hears whether anything was written.
 */
public class BackupTask extends AsyncTask<Void, Void, Boolean> {

    public final DataRestorer progressDialog;
    public final Activity activity;
    public final boolean zip;
    public final ArrayList<File> sources;
    public final String zipIn;
    public final String zipOut;
    public final CompletionListener listener;

    public BackupTask(DataRestorer progressDialog, Activity activity, boolean zip, ArrayList<File> sources,
                      String zipIn, String zipOut, CompletionListener listener) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.zip = zip;
        this.sources = sources;
        this.zipIn = zipIn;
        this.zipOut = zipOut;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setMessage(zip ? "Creating backup..." : "Extracting backup...");
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // Only IOException is caught; any other exception is not turned into false here.
            return zip ? zipFolders() : unzip();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        progressDialog.dismiss();
        listener.onComplete(success);
    }

    private boolean zipFolders() throws IOException {
        int count = 0;
        // try-with-resources closes the stream, which finishes the zip, even when adding fails.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipOut))) {
            for (File source : sources) {
                // Entry names start with the source folder's own name: a file x.db directly in a
                // source named files becomes files/x.db.
                count += add(out, source, source.getName());
            }
        }
        // No sources, or only empty folders, give false, though the zip file has already been
        // created.
        return count > 0;
    }

    private int add(ZipOutputStream out, File file, String name) throws IOException {
        File[] children = file.listFiles();
        // listFiles returns null for anything that is not a directory, which is how files are told
        // from folders here; an empty folder yields no entry and counts 0.
        if (children != null) {
            int count = 0;
            for (File child : children) {
                count += add(out, child, name + "/" + child.getName());
            }
            return count;
        }
        // Something that is neither a listable folder nor a regular file is skipped.
        if (!file.isFile()) {
            return 0;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
        return 1;
    }

    private boolean unzip() throws IOException {
        File target = new File(PeriodUtils.getTempDirectory(activity));
        int count = 0;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipIn))) {
            // getNextEntry closes the previous entry and returns null at the end of the archive.
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Paths in the archive are resolved under the temp directory, keeping their folder
                // structure.
                File file = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created because an archive need not hold directory entries before
                // its files.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // copy stops at -1, which ZipInputStream returns at the end of the current
                    // entry, not of the archive.
                    copy(in, out);
                }
                // Only files count; directory entries don't.
                count++;
            }
        }
        return count > 0;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KiB chunks, writing only the n bytes each read returned.
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
