/*
 * Holds every setting for a wheel-based picker in public mutable fields that callers set directly.
 * The constructor's type argument fixes only which layout resource is used, and everything else
 * starts at the defaults below. Option, time, dialog and listener fields stay null or zero until
 * they are set.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import pickercore.DialogHelper;
import pickercore.DialogView;
import pickercore.TimeSelectListener;
import pickercore.WheelAdapter;
import pickercore.WheelListener;

public class PickerConfig {
    /**
     * The four private colours match the literals used as defaults below: COLOR_BLUE for
     * submitColor and cancelColor, COLOR_BLACK for titleColor, COLOR_WHITE for bgColorWheel and
     * outSideColor, and COLOR_LIGHT_GRAY for titleBgColor.
     */
    private static final int COLOR_BLUE = -16417281;
    private static final int COLOR_LIGHT_GRAY = -657931;
    private static final int COLOR_BLACK = -16777216;
    private static final int COLOR_WHITE = -1;
    /**
     * These are the values the constructor accepts, but it tests only for TYPE_OPTIONS.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    public String timeLabel1;
    public String timeLabel2;
    public String timeLabel3;
    public String timeLabel4;
    public String timeLabel5;
    public String timeLabel6;
    public int timeOffset1;
    public int timeOffset2;
    public int timeOffset3;
    public int timeOffset4;
    public int timeOffset5;
    public int timeOffset6;
    public ViewGroup decorView;
    public Context context;
    public String submitText;
    public String cancelText;
    public String titleText;
    public WheelAdapter wheelAdapter;
    public WheelListener wheelListener;
    public View.OnClickListener clickListener;
    public TimeSelectListener timeSelectListener;
    public DialogView dialogView;
    public DialogHelper dialogHelper;
    public String label1;
    public String label2;
    public boolean isDialog;
    public String label3;
    public int option1;
    public int option2;
    public int option3;
    public int optionOffset1;
    public int optionOffset2;
    public int optionOffset3;
    public Calendar currentDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean isCyclic1 = false;
    public boolean isCyclic2 = false;
    public boolean isCyclic3 = false;
    public boolean isRestoreItem = false;
    /**
     * Six flags, true by default for the first three only, alongside the six numbered timeLabel
     * and timeOffset fields.
     */
    public boolean[] visibleTimeFlags = new boolean[]{true, true, true, false, false, false};
    public boolean isCyclic = false;
    public boolean isCenterLabel = false;
    public int gravity = 17;
    public int submitColor = -16417281;
    public int cancelColor = -16417281;
    public int titleColor = -16777216;
    public int bgColorWheel = -1;
    public int titleBgColor = -657931;
    public int buttonTextSize = 17;
    public int titleSize = 18;
    public int contentSize = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int outSideColor = -1;
    public float lineSpacing = 1.6F;
    public boolean outSideCancelable = true;
    public boolean isDrawBoundary = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisible = 9;
    public boolean isOptionsSelectDefault = false;
    public int layoutRes;

    /**
     * Any type other than 1, including TYPE_TIME and invalid values such as 0, selects the time
     * layout, so new PickerConfig(2) and new PickerConfig(5) both get pickerview_time.
     */
    public PickerConfig(int type) {
        layoutRes = type == 1 ? R.layout.pickerview_options : R.layout.pickerview_time;
    }
}
