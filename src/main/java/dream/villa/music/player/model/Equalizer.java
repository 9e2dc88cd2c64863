/*
 * Plain state for an equalizer: band values, a preset number, a start and end index and an enabled
 * flag, with no logic beyond getters and setters.
 */
package dream.villa.music.player.model;

public class Equalizer {
    /**
     * Sized for five bands, but setBands can replace the array with one of any length, or with
     * null.
     */
    int[] bands = new int[5];
    int preset;
    /**
     * Both indices start at -1, and the constructor sets -1 again.
     */
    short startIndex  = -1;
    short endIndex = -1;
    /**
     * Public, so it can change without going through setEnabled.
     */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Equalizer() {
        startIndex = -1;
        endIndex = -1;
    }

    public int[] getBands() {
        return bands;
    }

    public void setBands(int[] bands) {
        this.bands = bands;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public short getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(short startIndex) {
        this.startIndex = startIndex;
    }

    public short getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(short endIndex) {
        this.endIndex = endIndex;
    }
}
