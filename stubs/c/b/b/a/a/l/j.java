// Stand-in for the mobile-ads SDK's native ad (obfuscated as c.b.b.a.a.l.j): a placeholder with a headline.
package c.b.b.a.a.l;

public class j {
    private final String headline;

    public j(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
