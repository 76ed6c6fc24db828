/*
 * Article handed from a news card to the article screen through an Intent. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (title, description, url,
 * urlToImage, content, then the source's name), or every later field shifts. The Source is reduced
 * to its name alone.
 */
package org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article of a news reply; parcelled to the article screen.
 */
public class Article implements Parcelable {
    private String title;
    private String description;
    private String url;
    /**
     * The public constructor never sets this, so articles made from cards carry null here.
     */
    private String urlToImage;
    private String content;
    private Source source;

    public Article(String title, String description, String url, String content, Source source) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.content = content;
        this.source = source;
    }

    protected Article(Parcel in) {
        title = in.readString();
        description = in.readString();
        url = in.readString();
        urlToImage = in.readString();
        content = in.readString();
        // A Source is always built, so an article written with a null source comes back with a
        // Source whose name is null.
        source = new Source(in.readString());
    }

    /**
     * Parcelable requires this; getParcelableExtra uses it to rebuild the article on the receiving
     * screen.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(urlToImage);
        dest.writeString(content);
        dest.writeString(source == null ? null : source.getName());
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getContent() {
        return content;
    }

    public Source getSource() {
        return source;
    }
}
