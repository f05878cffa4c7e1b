/*
 * The public no-argument constructor and getters let a reflection-based mapper create posts and
 * read them; fields stay null until filled.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips;

/**
 * One post of the tips list, as stored under "Posts": its title, the URL of its image and its
 * text.
 */
public class TipsModel {
    public String title;
    public String postImage;
    public String description;

    public TipsModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getPostImage() {
        return postImage;
    }

    public String getDescription() {
        return description;
    }
}
