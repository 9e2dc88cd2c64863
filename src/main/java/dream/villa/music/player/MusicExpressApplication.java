package dream.villa.music.player;

import android.app.Application;

/**
 * Android creates one instance per process, before any activity or service.
 */
public class MusicExpressApplication extends Application {
	@Override
	public void onCreate() {

		super.onCreate();
	}
}
