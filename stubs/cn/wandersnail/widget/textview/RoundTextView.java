// Stand-in for wandersnail widget's RoundTextView: a TextView on a rounded, pressable fill.
package cn.wandersnail.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Reads the optional layout attributes wsCornerRadius, wsStrokeWidth (dimensions), wsNormalFillColor,
 * wsPressedFillColor, wsNormalStrokeColor (colours) when the app declares them.
 */
public class RoundTextView extends AppCompatTextView {
    private float cornerRadius;
    private int strokeWidth;
    private int normalFillColor;
    private int pressedFillColor;
    private int normalStrokeColor;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean styled = false;
        if (attrs != null) {
            String[] names = {"wsCornerRadius", "wsStrokeWidth", "wsNormalFillColor", "wsPressedFillColor", "wsNormalStrokeColor"};
            int[] ids = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            }
            for (int i = 0; i < names.length; i++) {
                if (ids[i] == 0) {
                    continue;
                }
                TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
                styled |= ta.hasValue(0);
                switch (i) {
                    case 0: cornerRadius = ta.getDimension(0, 0); break;
                    case 1: strokeWidth = ta.getDimensionPixelSize(0, 0); break;
                    case 2: normalFillColor = ta.getColor(0, 0); break;
                    case 3: pressedFillColor = ta.getColor(0, 0); break;
                    default: normalStrokeColor = ta.getColor(0, 0); break;
                }
                ta.recycle();
            }
        }
        if (styled) {
            updateBackground();
        }
    }

    public void setNormalFillColor(int color) {
        normalFillColor = color;
    }

    public void setPressedFillColor(int color) {
        pressedFillColor = color;
    }

    /** Rebuilds the background from the current colours. */
    public void updateBackground() {
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, shape(pressedFillColor != 0 ? pressedFillColor : normalFillColor));
        sld.addState(new int[]{}, shape(normalFillColor));
        setBackground(sld);
    }

    private GradientDrawable shape(int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(cornerRadius);
        d.setColor(fill);
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, normalStrokeColor);
        }
        return d;
    }
}
