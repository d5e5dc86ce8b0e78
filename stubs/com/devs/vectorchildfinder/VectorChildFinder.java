// Stands in for com.devs:vectorchildfinder's VectorChildFinder, which is not served. It reads the vector drawable's XML
// itself (vector, group transforms, paths) and draws it, so a named path's fill colour can be changed.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class VectorChildFinder {
    /**
     * Only these attributes are read, so fillType, stroke caps and joins, trim paths and tint are
     * ignored here, unlike the library, which draws them as VectorDrawableCompat does.
     */
    private static final int[] ATTRS = sorted(android.R.attr.name, android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.pathData, android.R.attr.fillColor,
            android.R.attr.fillAlpha, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.strokeAlpha,
            android.R.attr.translateX, android.R.attr.translateY, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.rotation, android.R.attr.pivotX, android.R.attr.pivotY);

    private final List<VFullPath> paths = new ArrayList<>();
    private int width, height;
    private float viewportWidth, viewportHeight;

    /** Parses the vector drawable vectorRes and shows it in imageView. */
    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        try (XmlResourceParser parser = context.getResources().getXml(vectorRes)) {
            AttributeSet set = Xml.asAttributeSet(parser);
            Deque<Matrix> groups = new ArrayDeque<>();
            groups.push(new Matrix());
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    groups.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    TypedArray a = context.obtainStyledAttributes(set, ATTRS);
                    try {
                        read(parser.getName(), a, groups);
                    } finally {
                        a.recycle();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + vectorRes, e);
        }
        imageView.setImageDrawable(new VectorImage());
    }

    private void read(String tag, TypedArray a, Deque<Matrix> groups) {
        switch (tag) {
            case "vector":
                width = a.getDimensionPixelSize(at(android.R.attr.width), 0);
                height = a.getDimensionPixelSize(at(android.R.attr.height), 0);
                viewportWidth = a.getFloat(at(android.R.attr.viewportWidth), width);
                viewportHeight = a.getFloat(at(android.R.attr.viewportHeight), height);
                break;
            case "group": {
                float px = a.getFloat(at(android.R.attr.pivotX), 0f), py = a.getFloat(at(android.R.attr.pivotY), 0f);
                Matrix m = new Matrix();
                m.postTranslate(-px, -py);
                m.postScale(a.getFloat(at(android.R.attr.scaleX), 1f), a.getFloat(at(android.R.attr.scaleY), 1f));
                m.postRotate(a.getFloat(at(android.R.attr.rotation), 0f));
                m.postTranslate(a.getFloat(at(android.R.attr.translateX), 0f) + px, a.getFloat(at(android.R.attr.translateY), 0f) + py);
                m.postConcat(groups.peek());
                groups.push(m);
                break;
            }
            case "path": {
                String data = a.getString(at(android.R.attr.pathData));
                Path path = data == null ? new Path() : PathParser.createPathFromPathData(data);
                path.transform(groups.peek());
                VFullPath p = new VFullPath(a.getString(at(android.R.attr.name)), path);
                p.fillColor = color(a, android.R.attr.fillColor);
                p.fillAlpha = a.getFloat(at(android.R.attr.fillAlpha), 1f);
                p.strokeColor = color(a, android.R.attr.strokeColor);
                p.strokeAlpha = a.getFloat(at(android.R.attr.strokeAlpha), 1f);
                p.strokeWidth = a.getFloat(at(android.R.attr.strokeWidth), 0f);
                paths.add(p);
                break;
            }
            default:
                // clip-path and any other tag fall through unread, so clip paths clip nothing
                // here, unlike the library.
                break;
        }
    }

    /** The path named name, or null. */
    public VFullPath findPathByName(String name) {
        for (VFullPath p : paths) {
            if (name != null && name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    private static int color(TypedArray a, int attr) {
        try {
            return a.getColor(at(attr), 0);
        } catch (RuntimeException gradient) {
            return 0;
        }
    }

    private static int at(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private static int[] sorted(int... ids) {
        Arrays.sort(ids);
        return ids;
    }

    public static class VFullPath {
        final String name;
        final Path path;
        int fillColor, strokeColor;
        float fillAlpha, strokeAlpha, strokeWidth;

        VFullPath(String name, Path path) {
            this.name = name;
            this.path = path;
        }

        public void setFillColor(int color) {
            fillColor = color;
        }
    }

    private class VectorImage extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (viewportWidth <= 0 || viewportHeight <= 0) {
                return;
            }
            canvas.save();
            canvas.translate(b.left, b.top);
            canvas.scale(b.width() / viewportWidth, b.height() / viewportHeight);
            for (VFullPath p : paths) {
                draw(canvas, p.path, Paint.Style.FILL, p.fillColor, p.fillAlpha, 0f);
                if (p.strokeWidth > 0f) {
                    draw(canvas, p.path, Paint.Style.STROKE, p.strokeColor, p.strokeAlpha, p.strokeWidth);
                }
            }
            canvas.restore();
        }

        private void draw(Canvas canvas, Path path, Paint.Style style, int color, float pathAlpha, float strokeWidth) {
            if (color == 0) {
                return;
            }
            paint.setStyle(style);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
            paint.setAlpha(Math.round((color >>> 24) * pathAlpha * alpha / 255f));
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int value) {
            alpha = value;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
