// Stand-in for the ad SDK's initialisation listener.
package c.d.b.b.a.u;

public interface c_2 {
}
