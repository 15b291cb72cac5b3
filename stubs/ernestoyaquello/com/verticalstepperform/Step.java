// Stand-in for the VerticalStepperForm library (ernestoyaquello.com.verticalstepperform), written for this project from its callers.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.view.View;

/**
 * One step of the form: a title, a subtitle and a content view made by the step itself once it is
 * added to a form. The form has no buttons, so the next button's text is not kept.
 */
public abstract class Step<T> {

    private final String title;
    private final String subtitle;
    Context context;
    View entryView;

    protected Step(String title, String subtitle, String nextButtonText) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Context getContext() {
        return context;
    }

    protected abstract View createStepContentLayout();

    protected abstract IsDataValid isStepDataValid(T stepData);

    protected abstract void onStepOpened(boolean animated);

    protected abstract void onStepClosed(boolean animated);

    protected abstract void onStepMarkedAsCompleted(boolean animated);

    protected abstract void onStepMarkedAsUncompleted(boolean animated);

    public abstract T getStepData();

    public abstract String getStepDataAsHumanReadableString();

    public abstract void restoreStepData(T data);

    public static class IsDataValid {

        public final boolean isValid;

        public IsDataValid(boolean isValid) {
            this.isValid = isValid;
        }
    }
}
