package permission;

/**
 * Hears that every permission of a {@link PermissionRequester#request} call is granted.
 */
public abstract class PermissionCallback {
    public abstract void onSuccess();
}
