package android.support.v4.media;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerBinding;

import welcome.OnboardingPagerFragment;

/**
 * Runnable that performs one of several tasks, selected by {@link #taskId}. The program's task (25,
 * the onboarding pager's start page, item 1) stands here; the library tasks stand in TaskDispatchRunnableLibraryKinds.java,
 * out of the build.
 */
public final class TaskDispatchRunnable
    implements Runnable
{
    public int taskId;
    public Object target;
    public Object payload;

    /**
     * Puts the first argument in target and the second in payload.
     */
    public TaskDispatchRunnable(Object first, Object obj, int n) {
        this.taskId = n;
        this.target = first;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 25: {
                final PagerBinding binding = ((OnboardingPagerFragment) this.payload).binding;
                // Binding and pager may both be gone if the view was destroyed. In that case
                // nothing happens. The page is switched without animation.
                if (binding != null) {
                    final ViewPager2 binding_pager = binding.pagerVersePrimary;
                    if (binding_pager != null) {
                        binding_pager.setCurrentItem(1, false);
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("TaskDispatchRunnable task " + this.taskId + " is a library task (TaskDispatchRunnableLibraryKinds)");
        }
    }
}
