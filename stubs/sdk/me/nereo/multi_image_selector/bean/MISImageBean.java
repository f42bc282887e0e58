// Stand-in for multi_image_selector's MISImageBean (the forked selector's media item): one picture
// or video with its size; Serializable so a list of them can travel in an Intent.
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class MISImageBean implements Serializable {
    /** Image URL or path, or the video URL for a video. */
    public String path;
    /** Cover picture of a video. */
    public String cover;
    public boolean isVideo;
    public long id;
    /** Shown locked (only a thumbnail) until the viewer may see it. */
    public boolean locked;
    public int width;
    public int height;
}
