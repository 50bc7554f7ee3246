/*
 * Plain holder for one OnboardingActivity reference, fixed at construction.
 */
package app.base;

public final class ContextHolder {
    public final OnboardingActivity context;

    public ContextHolder(OnboardingActivity onboardingActivity) {
        this.context = onboardingActivity;
    }
}
