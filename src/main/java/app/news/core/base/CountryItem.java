/*
 * Mutable row holder for both lists: each row fills only its own kind's fields and leaves the
 * others null, with position 0.
 */
package app.news.core.base;

/**
 * One row of a list: a country (name, code) or a news item (title, description, url, content,
 * source). position is the entry's index in its source list.
 */
public class CountryItem {
    public String name;
    public String code;
    public int position;
    public String title;
    public String description;
    public String url;
    public String content;
    public String source;
}
