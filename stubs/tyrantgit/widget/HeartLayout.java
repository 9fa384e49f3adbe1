// Stand-in for HeartLayout (tyrantgit), which no registry serves: each addHeart shows one heart,
// tinted with the colour, that rises and fades away.
package tyrantgit.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class HeartLayout extends FrameLayout {

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color, int heartRes, int borderRes) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(heartRes);
        heart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        heart.setBackgroundResource(borderRes);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Rises in a straight line, unlike the library's hearts, which drift along a curved path.
        heart.animate().translationY(-getHeight()).alpha(0f).setDuration(2000).withEndAction(() -> removeView(heart)).start();
    }
}
