// Stand-in for the mobile-ads SDK's client registry (obfuscated as c.b.b.a.f.a.w00): gives the ad manager.
package c.b.b.a.f.a;

public class w00 {
    public static m00 c() {
        return new m00();
    }
}
