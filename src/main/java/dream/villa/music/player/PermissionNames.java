/*
 * Two string constants, inlined by javac into any code reading them.
 */
package dream.villa.music.player;

/**
 * Static strings of permission names.
 */
public final class PermissionNames {
  public static final String MEDIA_CONTROL_PERMISSION = "android.permission.MEDIA_CONTENT_CONTROL";
  /**
   * Begins with the same text as BuildConfig.APPLICATION_ID.
   */
  public static final String C2D_MESSAGE_PERMISSION = "dream.villa.music.player.permission.C2D_MESSAGE";
}
