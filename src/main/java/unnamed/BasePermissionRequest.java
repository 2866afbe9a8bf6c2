package unnamed;

/**
 * What a permission request asks for: the permissions, the reason shown to the user when Android
 * advises one, and the handler of the answer.
 */
public abstract class BasePermissionRequest {

    public PermissionResultHandler listener;
    public String message;
    public String[] permissions;
}
