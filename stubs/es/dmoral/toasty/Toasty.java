// Stand-in for the Toasty library (es.dmoral.toasty): coloured toasts, only the calls this app makes.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        // The icon is a platform drawable here; the library draws its own white check mark, and
        // its own cross for error.
        return custom(context, message, duration, withIcon, 0xFF388E3C, android.R.drawable.checkbox_on_background);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, withIcon, 0xFFD32F2F, android.R.drawable.ic_delete);
    }

    private static Toast custom(Context context, CharSequence message, int duration, boolean withIcon, int tint, int iconRes) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;

        GradientDrawable background = new GradientDrawable();
        background.setColor(tint);
        background.setCornerRadius(24 * density);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setBackground(background);
        int pad = (int) (12 * density);
        text.setPadding(2 * pad, pad, 2 * pad, pad);
        if (withIcon) {
            text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            text.setCompoundDrawablePadding(pad);
        }
        toast.setView(text);
        return toast;
    }
}
