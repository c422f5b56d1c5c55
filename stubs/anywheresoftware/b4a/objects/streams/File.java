package anywheresoftware.b4a.objects.streams;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.objects.collections.List;

/**
 * Stands in for the B4A runtime's File: folder and file helpers over java.io and java.nio.
 * The assets folder is the marker "AssetsDir".
 */
public class File {
    public static String getDirAssets() {
        return "AssetsDir";
    }

    /** The names in the folder; an empty list when it can't be read. */
    public static List ListFiles(String dir) {
        List list = new List();
        list.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null)
            for (String name : names)
                list.Add(name);
        return list;
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static void Copy(String dir1, String fileName1, String dir2, String fileName2) throws IOException {
        // A source in File.getDirAssets() is read here as a plain path on disk, unlike the B4A
        // runtime, which reads it from the app's assets.
        Files.copy(file(dir1, fileName1).toPath(), file(dir2, fileName2).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // An empty folder or an empty name means the other part is a whole path.
    private static java.io.File file(String dir, String name) {
        if (dir.length() == 0)
            return new java.io.File(name);
        return name.length() == 0 ? new java.io.File(dir) : new java.io.File(dir, name);
    }
}
