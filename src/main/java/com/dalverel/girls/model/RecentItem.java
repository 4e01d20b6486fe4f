package com.dalverel.girls.model;

/**
 * One entry of the "More" page: a title, the url of its image and the link it opens.
 */
public class RecentItem {
    public String title;
    public String image;
    public String link;

    public RecentItem(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
