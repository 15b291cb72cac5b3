// Stand-in for the VerticalStepperForm library (ernestoyaquello.com.verticalstepperform), written for this project from its callers.
package ernestoyaquello.com.verticalstepperform.listener;

public interface StepperFormListener {

    void onCompletedForm();

    void onCancelledForm();
}
