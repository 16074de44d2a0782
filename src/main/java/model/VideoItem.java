package model;

import java.io.Serializable;

/**
 * One video of the album, as read from the media provider. Serializable, since VideoPlayer
 * receives a list of them through an intent extra.
 */
public class VideoItem implements Serializable {
    /**
     * Every field must stay serializable for the list to pass through an intent.
     */
    public String path;
    public String title;
    public long duration;
    public long dateTaken;
}
