// Plain Material-internals stand-in so the app's code runs.
package b5;

public class k_2 {
    public void u() {}
}
