package app.fortune.model;

/** One suggested name of a name search's groups; no field of it is read. */
public class NameItem {
}
