package app.config;

/** The settings block of a listing or detail response; no field of it is read. */
public class AppSettings {
}
