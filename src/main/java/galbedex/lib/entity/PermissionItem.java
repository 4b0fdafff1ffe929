/*
 * An immutable triple of a permission, its name and its description, all set once in the
 * constructor. With no setters, code that shares an instance cannot change it.
 */
package galbedex.lib.entity;

public class PermissionItem {
    private final String permission;
    private final String name;
    private final String desc;

    public PermissionItem(String permission, String name, String desc) {
        this.permission = permission;
        this.name = name;
        this.desc = desc;
    }

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
