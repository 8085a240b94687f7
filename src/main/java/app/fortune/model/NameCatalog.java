package app.fortune.model;

/** The catalogue a name search entry may point into; no field of it is read. */
public class NameCatalog {
    public static class NameCatalogGroup {
        public static class NameCatalogEntry {
        }
    }
}
