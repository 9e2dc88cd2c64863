// The launcher of the README's start command: the host's part only. It starts the stand-in ad
// server, fills the stand-in media store with a few songs, starts HomeActivity under Robolectric,
// writes what the screen shows to target/home.png and prints the texts on it.
// Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dream.villa.music.player.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        AdServer ads = AdServer.start(Integer.parseInt(System.getProperty("ads.port", "8089")));
        System.setProperty("mitads.base.url", ads.baseUrl());
        MediaStoreStandIn.install(new String[]{"Morning Light", "The Larks", "Dawn", "185"},
                new String[]{"City Rain", "Neon Drive", "Nights", "242"},
                new String[]{"Blue River", "Ana Lee", "Waters", "201"});
        HomeActivity activity = Host.start().get();
        Thread.sleep(500);
        Host.idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png; texts on it:");
        printTexts(root);
        ads.stop();
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
