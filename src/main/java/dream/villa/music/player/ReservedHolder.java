/*
 * Empty final class with no members; it only declares a type.
 */
package dream.villa.music.player;

public final class ReservedHolder {}
