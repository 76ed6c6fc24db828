// Stand-in for the mobile-ads SDK's ad request parcel (obfuscated as c.b.b.a.f.a.n20); it carries nothing.
package c.b.b.a.f.a;

public class n20 {
}
