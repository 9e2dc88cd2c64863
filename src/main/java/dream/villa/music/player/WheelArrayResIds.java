/*
 * Two int constants; WheelArrayWeek is WheelArrayDefault plus one.
 */
package dream.villa.music.player;

public final class WheelArrayResIds {
  public static final int WheelArrayDefault = 2130903040;

  public static final int WheelArrayWeek = 2130903041;
}
