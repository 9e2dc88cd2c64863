/*
 * Holds an id, a title and a thumbnail URL, set once by the constructor and only read afterwards,
 * since the class has getters and no setters.
 */
package dream.villa.music.player.model;

/**
 * A track from an online source, as TrackEntry holds it when an entry is not a local song.
 */
public class OnlineTrack {
    private String id;
    private String title;
    private String thumbnailUrl;

    public OnlineTrack(String id, String title, String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
