package dream.villa.music.player.notificationManager;

import android.os.Binder;

/**
 * Hands the service object straight to clients that bind from the same process. Nothing is
 * marshalled.
 */
public class ServiceBinder extends Binder {

    // service
    final MediaPlayerService service;


    /**
     * this is the constructor
     *
     * @param service - class service
     */
    public ServiceBinder(MediaPlayerService service) {
        this.service = service;
    }


    /**
     * get service
     *
     * @return - MediaPlayerService
     */
    public MediaPlayerService getService() {
        return service;
    }
}
