package com.dalverel.girls.model;

import java.util.Objects;

/**
 * One skin of the lists. Favorites come back from storage as new objects, so two items with the
 * same id, name and url are the same skin.
 */
public class SkinItem {
    public int id;
    public String name;
    public String url;

    public SkinItem(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SkinItem)) {
            return false;
        }
        SkinItem skin = (SkinItem) other;
        return id == skin.id && Objects.equals(name, skin.name) && Objects.equals(url, skin.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, url);
    }
}
