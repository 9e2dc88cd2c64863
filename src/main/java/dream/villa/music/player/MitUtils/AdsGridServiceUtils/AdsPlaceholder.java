/*
 * Empty class with no fields or methods.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

class AdsPlaceholder
{
}
