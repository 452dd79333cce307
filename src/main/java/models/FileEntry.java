/*
 * An immutable row value: every field is set once in the constructor and read by the list adapter
 * when it binds a row, so a changed file needs a new entry.
 */
package models;

import java.io.File;

/**
 * One row of a file list: the file, the name shown, a details line (size and date, or the item
 * count of a folder), the icon, an own badge colour (0 means the list palette) and whether the
 * row shows the picture itself.
 */
public final class FileEntry {
    public final File file;
    public final String name;
    public final String details;
    public final int iconRes;
    /**
     * CameraActivity passes 0 for every recording, so its rows always use the list palette.
     */
    public final int color;
    public final boolean isImage;

    public FileEntry(File file, String name, String details, int iconRes, int color, boolean isImage) {
        this.file = file;
        this.name = name;
        this.details = details;
        this.iconRes = iconRes;
        this.color = color;
        this.isImage = isImage;
    }
}
