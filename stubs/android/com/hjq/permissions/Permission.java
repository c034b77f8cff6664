/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (XXPermissions is served by no reachable
 * registry). Written for this app: the permission names it asks for.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
}
