package collections;

public final class SetSupport {
    public static final int EMPTY = 0;
}
