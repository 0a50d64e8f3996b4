/*
 * Holder of nine positional slots that never change. The constructor stores its arguments without
 * checks, so any slot may be null, and callers must agree on what each position means.
 */
package common;

/**
 * Holds up to nine related objects by position (a worker's parts).
 */
public final class ObjectGroup {
    public final Object first, second, third, fourth, fifth, sixth, seventh, eighth, ninth;

    public ObjectGroup(Object first, Object second, Object third, Object fourth, Object fifth,
                       Object sixth, Object seventh, Object eighth, Object ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
