// Stand-in for the mobile-ads SDK's mediation adapter creator (obfuscated as c.b.b.a.f.a.ud0); it creates nothing.
package c.b.b.a.f.a;

public class ud0 {
}
