/*
 * Describes one audio item by id, title, artist, album, file path and duration. Every field is set
 * by the constructor and can be changed by a setter.
 */
package dream.villa.music.player.model;

public class Song {

    private long duration;
    private long id;
    private String title;
    private String artist;
    private String album;
    private String path;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Parameter order is id, title, artist, album, path, duration. The four String parameters can
     * be swapped without a compile error, so callers must keep this order.
     */
    public Song(long songID, String songTitle, String songArtist, String album, String path, long duration) {
        id = songID;
        title = songTitle;
        artist = songArtist;
        this.album = album;
        this.path = path;
        this.duration = duration;
    }

    public long getId(){return id;}
    public void setId(long i){id = i;}
    /**
     * SongTitleComparator sorts by this value and throws NullPointerException when it is null.
     */
    public String getTitle(){return title;}
    public void setTitle(String t){title = t;}
    public String getArtist(){return artist;}
    public void setArtist(String a){artist = a;}
}
