package app.config;

/** The session block of a listing or detail response; no field of it is read. */
public class ConfigStore {
}
