// Stand-in for the build's generated string-join helper (obfuscated as c.a.a.a.a_2).
package c.a.a.a;

public class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
