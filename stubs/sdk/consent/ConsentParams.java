// Plain consent SDK stand-in so the app's code runs; asks nothing, sends nothing.
package consent;

public final class ConsentParams {
    public boolean underAge;

    public ConsentParams() {}

    public ConsentParams(ConsentParams other) { underAge = other.underAge; }
}
