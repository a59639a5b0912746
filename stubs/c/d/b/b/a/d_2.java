// Stand-in for the ad SDK's ad request, built from its builder a_2; it carries nothing.
package c.d.b.b.a;

public class d_2 {

    public d_2(a_2 builder, Object unused) {
    }

    /** Stand-in for the ad request's builder. */
    public static class a_2 {
    }
}
