package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A round tile in one colour with a short text in its middle: the generated image that a list row
 * shows in place of a picture (for example a day number).
 */
public final class TextIcon extends ShapeDrawable {
    /** Colours the tiles are picked from, one at random per tile. */
    public static final Palette palette = new Palette(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f,
            0xffffb74d, 0xffa1887f, 0xff90a4ae));

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextIcon(int color, int fontSize, String text) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(fontSize);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    /** Builds a round tile of the given colour with the text in the given size (px). */
    public static final class ColorIconBuilder {
        public TextIcon build(int color, int fontSize, String text) {
            return new TextIcon(color, fontSize, text);
        }
    }

    public static final class Palette {
        private final List<Integer> colors;
        private final Random random = new Random(System.currentTimeMillis());

        Palette(List<Integer> colors) {
            this.colors = colors;
        }

        /** One of the palette's colours, picked at random. */
        public int getColor() {
            return colors.get(random.nextInt(colors.size()));
        }
    }
}
