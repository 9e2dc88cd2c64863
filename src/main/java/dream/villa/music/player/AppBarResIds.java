/*
 * A single int constant, inlined by javac wherever it is read.
 */
package dream.villa.music.player;

public final class AppBarResIds {
  public static final int design_appbar_state_list_animator = 2130837504;
}
