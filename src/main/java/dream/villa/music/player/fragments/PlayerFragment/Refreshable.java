package dream.villa.music.player.fragments.PlayerFragment;

/**
 * Interface for classes that may be refreshed
 */
public interface Refreshable {
    /**
     * Takes no arguments and returns nothing; each implementer decides what to reload.
     */
    void refresh();
}
