package model;

/**
 * One picture or video in the picker grid; two items are the same when their paths are.
 */
public class MediaItem {
    public String path;

    public MediaItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && path != null && path.equalsIgnoreCase(((MediaItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
