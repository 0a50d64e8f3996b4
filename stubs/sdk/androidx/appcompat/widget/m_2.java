// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package androidx.appcompat.widget;

public final class m_2 {
    public final int kind;

    public m_2(int kind) { this.kind = kind; }
}
