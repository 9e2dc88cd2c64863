/*
 * Final class with no fields, methods or constructors declared.
 */
package dream.villa.music.player;

public final class SpareHolder {}
