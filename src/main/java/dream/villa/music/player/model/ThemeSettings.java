/*
 * Carries theme choices: a color int, an alpha, a visibility flag and a dark flag.
 */
package dream.villa.music.player.model;

import android.graphics.Color;

public class ThemeSettings {

    private int color;
    private float alpha;
    private boolean visible;
    private boolean dark;

    /**
     * Defaults are the color parsed from #8e0076 (the same string MediaPlayerService sets on its
     * notification), visible, not dark, and alpha 0.4.
     */
    public ThemeSettings() {
        color = Color.parseColor("#8e0076");
        visible = true;
        dark = false;
        alpha = 0.4f;
    }


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDark(boolean b) {
        dark = b;
    }

    public boolean isDark(){
        return dark;
    }
}
