// Stand-in for the notification big-text style.
package a.h.a;

public class k {
    CharSequence text;

    public k a(CharSequence text) {
        this.text = text;
        return this;
    }
}
