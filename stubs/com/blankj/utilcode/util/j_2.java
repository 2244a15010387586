// Stand-in for the utility library's file helpers (copy, delete, rename, name parts, size).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

public final class j_2 {

    /** Copies src to dest, making dest's folders; false when src is missing or the copy fails. */
    public static boolean a(String src, String dest) {
        File from = j(src);
        File to = j(dest);
        if (from == null || to == null || !from.isFile()) {
            return false;
        }
        try {
            File dir = to.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean f(String path) {
        File file = j(path);
        if (file == null || !file.exists()) {
            return true;
        }
        return (!file.isDirectory() || g(file)) && file.delete();
    }

    /** Deletes everything inside a folder, keeping the folder. */
    public static boolean g(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return dir == null || !dir.exists();
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                ok &= f(file.getAbsolutePath());
            }
        }
        return ok;
    }

    public static File j(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** Extension without the dot: /a/b.mp4 -> mp4. */
    public static String k(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Name without folder and extension: /a/b.mp4 -> b. */
    public static String n(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** File size as text, e.g. 1.50MB; empty when the file is missing. */
    public static String o(String path) {
        File file = j(path);
        if (file == null || !file.isFile()) {
            return "";
        }
        double size = file.length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Renames a file within its folder. */
    public static boolean q(String path, String newName) {
        File file = j(path);
        if (file == null || !file.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        File dest = new File(file.getParentFile(), newName);
        return dest.getName().equals(file.getName()) || (!dest.exists() && file.renameTo(dest));
    }
}
