// Stand-in for the harmony.java.awt.Color of the Android port of iText that the code was written for;
// iText 2.1.7 takes java.awt.Color, so this one is that colour.
package harmony.java.awt;

public class Color extends java.awt.Color {

    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color BLACK = new Color(0, 0, 0);

    public Color(int r, int g, int b) {
        super(r, g, b);
    }
}
