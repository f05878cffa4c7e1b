// Stand-in for the Drive v3 client (Google API client, not served here). There is no Drive: the
// files are kept on the device, under files/drive/<account>/<parent folder>/<file id>/<name>, so
// create, list, get media and delete really work on them.
package com.google.api.services.drive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.UUID;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.model.FileList;

public class Drive {

    public final File root;
    public final String applicationName;

    public Drive(Builder builder) {
        String account = builder.credential.selectedAccountName == null ? "default" : builder.credential.selectedAccountName;
        this.root = new File(new File(builder.credential.context.getFilesDir(), "drive"), account);
        this.applicationName = builder.applicationName;
    }

    public static class Builder {
        public final GoogleAccountCredential credential;
        /** The application name. */
        public String applicationName;

        /**
         * The transport and JSON factory are ignored, where the library's builder sends every
         * request through them; no network is used.
         */
        public Builder(HttpTransport transport, GsonFactory jsonFactory, GoogleAccountCredential credential) {
            this.credential = credential;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    /** The folder of the file with this id, in whichever parent folder it is. */
    File folderOf(String fileId) throws FileNotFoundException {
        File[] parents = root.listFiles();
        if (parents != null && fileId != null) {
            for (File parent : parents) {
                File folder = new File(parent, fileId);
                if (folder.isDirectory()) {
                    return folder;
                }
            }
        }
        // An unknown id gives FileNotFoundException here, where the Drive API answers with an HTTP
        // 404 error response.
        throw new FileNotFoundException("File not found: " + fileId);
    }

    static com.google.api.services.drive.model.File metadata(File folder) {
        File[] content = folder.listFiles();
        com.google.api.services.drive.model.File file = new com.google.api.services.drive.model.File();
        file.id = folder.getName();
        file.parents = Collections.singletonList(folder.getParentFile().getName());
        if (content != null && content.length > 0) {
            file.name = content[0].getName();
            file.size = content[0].length();
            // createdTime is the content file's last-modified time in milliseconds, where Drive
            // returns the creation time as a DateTime.
            file.createdTime = content[0].lastModified();
        }
        return file;
    }

    /** files() */
    public class Files {

        /** create(metadata, content): copies the content in and returns the metadata with its id. */
        public class Create extends DriveRequest<com.google.api.services.drive.model.File> {
            public final com.google.api.services.drive.model.File metadata;
            public final FileContent content;

            public Create(com.google.api.services.drive.model.File metadata, FileContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public com.google.api.services.drive.model.File execute() throws IOException {
                String parent = metadata.parents == null || metadata.parents.isEmpty() ? "root" : metadata.parents.get(0);
                // The id is a random UUID made on the device, not one issued by Drive.
                File folder = new File(new File(root, parent), UUID.randomUUID().toString());
                if (!folder.mkdirs()) {
                    throw new IOException("Can't make " + folder);
                }
                String name = metadata.name != null ? metadata.name : content.file.getName();
                try (InputStream in = new FileInputStream(content.file);
                     OutputStream out = new FileOutputStream(new File(folder, name))) {
                    copy(in, out);
                }
                return metadata(folder);
            }
        }

        /** delete(fileId) */
        public class Delete extends DriveRequest<Void> {
            public final String fileId;

            public Delete(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public Void execute() throws IOException {
                File folder = folderOf(fileId);
                File[] content = folder.listFiles();
                if (content != null) {
                    for (File file : content) {
                        file.delete();
                    }
                }
                if (!folder.delete()) {
                    throw new IOException("Can't delete " + fileId);
                }
                return null;
            }
        }

        /** get(fileId) */
        public class Get extends DriveRequest<com.google.api.services.drive.model.File> {
            public final String fileId;

            public Get(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public com.google.api.services.drive.model.File execute() throws IOException {
                return metadata(folderOf(fileId));
            }

            /** executeMediaAndDownloadTo: writes the file's content to out, which stays open. */
            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                com.google.api.services.drive.model.File file = execute();
                if (file.name == null) {
                    throw new FileNotFoundException("No content: " + fileId);
                }
                try (InputStream in = new FileInputStream(new File(folderOf(fileId), file.name))) {
                    copy(in, out);
                }
            }
        }

        /** list(): every file, newest first. */
        public class List extends DriveRequest<FileList> {
            @Override
            public FileList execute() throws IOException {
                FileList list = new FileList();
                File[] parents = root.listFiles();
                if (parents != null) {
                    for (File parent : parents) {
                        File[] folders = parent.listFiles();
                        if (folders != null) {
                            for (File folder : folders) {
                                list.files.add(metadata(folder));
                            }
                        }
                    }
                }
                // There are no pages, query or field selection: everything comes back at once,
                // where the Drive API pages its results and filters them with q.
                Collections.sort(list.files, (x, y) -> Long.compare(y.createdTime, x.createdTime));
                return list;
            }
        }
    }
}
