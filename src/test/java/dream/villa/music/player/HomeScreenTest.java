package dream.villa.music.player;

import dream.villa.music.player.activities.HomeActivity;

import host.Host;
import host.MediaStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void startLoadsTheMusicOfTheMediaStoreSortedByTitle() {
        MediaStoreStandIn.install(new String[]{"Zebra", "A", "X", "60"}, new String[]{"Alarm", "-", "-", "0"},
                new String[]{"Apple", "B", "Y", "90"});
        HomeActivity activity = Host.start().get();
        assertEquals(2, HomeActivity.allSongs.size());
        assertEquals("Apple", HomeActivity.allSongs.get(0).getTitle());
        assertEquals("Zebra", HomeActivity.allSongs.get(1).getTitle());
    }
}
