/*
 * Page-scroll callback that, while a page transformer is set, hands each child view and its offset
 * from the current page to SurveyActivity.j. The scroll-state and selection callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import apptentive.com.android.feedback.survey.SurveyActivity;

import java.util.Locale;

public final class CarouselPageChangeListener extends OnPageChangeCallback {
    public PageTransformer pageTransformer;
    public final LinearLayoutManager layoutManager;

    public CarouselPageChangeListener(PagerLayoutManager pagerLayoutManager) {
        this.layoutManager = pagerLayoutManager;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageTransformer != null) {
            // The offset is negated so the value falls as the scroll moves forward.
            float f2 = -positionOffset;
            for (int i2 = 0; i2 < this.layoutManager.v(); i2++) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;

                View view = linearLayoutManager.u(i2);
                if (view != null) {
                    // Example: with L(view) of 3, position 2 and positionOffset 0.25, the value is
                    // 3 - 2 - 0.25 = 0.75.
                    float f3 = LinearLayoutManager.L(view) - position + f2;
                    ((SurveyPageTransformer) this.pageTransformer).getClass();
                    SurveyActivity.j(view, f3);
                } else {
                    Locale locale = Locale.US;
                    // On a null child the loop stops, leaving the remaining children untransformed
                    // for this callback.
                    Unreachable.fail(StringFormatUtils.concat("LayoutManager returned a null child at pos ", i2, "/", " while transforming pages", linearLayoutManager.v()));
                    return;
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {}
}
