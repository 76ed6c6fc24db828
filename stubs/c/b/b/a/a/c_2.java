// Stand-in for the mobile-ads SDK's ad request (obfuscated as c.b.b.a.a.c_2) and its builder a_2.
package c.b.b.a.a;

import c.b.b.a.f.a.n20;

public class c_2 {
    public final n20 a;

    c_2(n20 a) {
        this.a = a;
    }

    public static class a_2 {
        public c_2 a() {
            return new c_2(new n20());
        }
    }
}
