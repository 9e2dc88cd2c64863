/*
 * Application subclass whose onCreate only runs AppController's inherited onCreate.
 */
package dream.villa.music.player;

import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AppController;

public class MusicExpressApplication extends AppController {
	@Override
	public void onCreate() {

		super.onCreate();
	}
}
