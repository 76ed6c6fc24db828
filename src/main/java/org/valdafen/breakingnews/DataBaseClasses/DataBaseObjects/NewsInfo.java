/*
 * Gson fills articles by field name; a reply with no articles array leaves it null, not empty.
 */
package org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects;

import java.util.List;

/**
 * A news service reply, mapped by Gson from NewsAPI-style JSON.
 */
public class NewsInfo {
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
