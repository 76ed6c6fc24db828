/*
 * Only the name travels when an Article is parcelled, and it may come back null.
 */
package org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects;

/**
 * The publisher of an article.
 */
public class Source {
    private String name;

    public Source(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
