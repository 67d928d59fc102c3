package c.a0.d.i;

/**
 * Stand-in for the watch-face host library's complication data: the text a provider sends for a
 * slot.
 */
public class a {
    public final String text;

    public a(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ComplicationData[text=" + text + "]";
    }
}
