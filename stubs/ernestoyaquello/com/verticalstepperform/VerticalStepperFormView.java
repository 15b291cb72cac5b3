// Stand-in for the VerticalStepperForm library (ernestoyaquello.com.verticalstepperform), written for this project from its callers.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its steps one under the other, each as its title, subtitle and content view. The steps are
 * only shown; none is opened, validated or completed.
 */
public class VerticalStepperFormView extends LinearLayout {

    private final List<Step> steps = new ArrayList<>();

    public VerticalStepperFormView(Context context) {
        this(context, null);
    }

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepperFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * The listener is ignored, so onCompletedForm and onCancelledForm are never called, whereas
     * the library keeps the listener and calls it when the form is completed or cancelled.
     */
    public VerticalStepperFormView setup(StepperFormListener listener, List<Step> steps) {
        this.steps.clear();
        for (Step step : steps) {
            this.steps.add(prepare(step));
        }
        return this;
    }

    public void init() {
        render();
    }

    public int getTotalNumberOfSteps() {
        return steps.size();
    }

    public boolean addStep(int index, Step step) {
        steps.add(index, prepare(step));
        render();
        return true;
    }

    public boolean removeStep(int index) {
        if (index < 0 || index >= steps.size()) {
            return false;
        }
        steps.remove(index);
        render();
        return true;
    }

    private Step prepare(Step step) {
        step.context = getContext();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout entry = new LinearLayout(getContext());
        entry.setOrientation(VERTICAL);
        entry.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText(step.getTitle());
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        entry.addView(title);
        TextView subtitle = new TextView(getContext());
        subtitle.setText(step.getSubtitle());
        entry.addView(subtitle);
        entry.addView(step.createStepContentLayout());
        step.entryView = entry;
        return step;
    }

    private void render() {
        removeAllViews();
        for (Step step : steps) {
            addView(step.entryView);
        }
    }
}
