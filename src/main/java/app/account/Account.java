package app.account;

/** The account block of a listing or detail response; no field of it is read. */
public class Account {
}
