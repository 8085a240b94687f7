/*
 * Declares five data-origin constants with no fields or behavior; they are compared by identity.
 */
package app.image;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}
