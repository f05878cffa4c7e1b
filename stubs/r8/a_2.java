// Stand-in for the Drive v3 client (Google API client, not served here). There is no Drive: the
// files are kept on the device, under files/drive/<account>/<parent folder>/<file id>/<name>, so
// create, list, get media and delete really work on them.
package r8;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.UUID;

import k8.f_2;
import l8.e_2;

public class a_2 {

    public final File root;
    public final String applicationName;

    public a_2(a_3 builder) {
        String account = builder.credential.q == null ? "default" : builder.credential.q;
        this.root = new File(new File(builder.credential.context.getFilesDir(), "drive"), account);
        this.applicationName = builder.f;
    }

    public static class a_3 {
        public final f8.a_2 credential;
        /** The application name. */
        public String f;

        public a_3(e_2 transport, o8.a_2 jsonFactory, f8.a_2 credential) {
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
        throw new FileNotFoundException("File not found: " + fileId);
    }

    static s8.a_2 metadata(File folder) {
        File[] content = folder.listFiles();
        s8.a_2 file = new s8.a_2();
        file.id = folder.getName();
        file.s = Collections.singletonList(folder.getParentFile().getName());
        if (content != null && content.length > 0) {
            file.r = content[0].getName();
            file.size = content[0].length();
            file.createdTime = content[0].lastModified();
        }
        return file;
    }

    /** files() */
    public class b_2 {

        /** create(metadata, content): copies the content in and returns the metadata with its id. */
        public class a_3 extends i8.c_2<s8.a_2> {
            public final s8.a_2 metadata;
            public final f_2 content;

            public a_3(s8.a_2 metadata, f_2 content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public s8.a_2 e() throws IOException {
                String parent = metadata.s == null || metadata.s.isEmpty() ? "root" : metadata.s.get(0);
                File folder = new File(new File(root, parent), UUID.randomUUID().toString());
                if (!folder.mkdirs()) {
                    throw new IOException("Can't make " + folder);
                }
                String name = metadata.r != null ? metadata.r : content.file.getName();
                try (InputStream in = new FileInputStream(content.file);
                     OutputStream out = new FileOutputStream(new File(folder, name))) {
                    copy(in, out);
                }
                return metadata(folder);
            }
        }

        /** delete(fileId) */
        public class b_3 extends i8.c_2<Void> {
            public final String fileId;

            public b_3(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public Void e() throws IOException {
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
        public class c_2 extends i8.c_2<s8.a_2> {
            public final String fileId;

            public c_2(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public s8.a_2 e() throws IOException {
                return metadata(folderOf(fileId));
            }

            /** executeMediaAndDownloadTo: writes the file's content to out, which stays open. */
            public void n(OutputStream out) throws IOException {
                s8.a_2 file = e();
                if (file.r == null) {
                    throw new FileNotFoundException("No content: " + fileId);
                }
                try (InputStream in = new FileInputStream(new File(folderOf(fileId), file.r))) {
                    copy(in, out);
                }
            }
        }

        /** list(): every file, newest first. */
        public class d_2 extends i8.c_2<s8.b_2> {
            @Override
            public s8.b_2 e() throws IOException {
                s8.b_2 list = new s8.b_2();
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
                Collections.sort(list.files, (x, y) -> Long.compare(y.createdTime, x.createdTime));
                return list;
            }
        }
    }
}
