/*
 * Supplies the fixed colour choices for the settings screen, in display order. Each call returns a
 * new mutable list, so one caller's changes never reach another.
 */
package dream.villa.music.player.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The theme colours offered on the settings screen, as "#RRGGBB" strings.
 */
public class ThemeColors {
    public static ArrayList<String> getColors() {
        return new ArrayList<>(Arrays.asList("#8e0076", "#c62828", "#ad1457", "#6a1b9a", "#283593",
                "#1565c0", "#00838f", "#2e7d32", "#ef6c00", "#4e342e", "#37474f", "#000000"));
    }
}
