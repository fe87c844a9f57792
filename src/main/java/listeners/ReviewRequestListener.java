package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.zalvenix.suratgenerator.ActivityPreviewPdf;

/**
 * Completion listener of the preview's in-app review request: once the request succeeds, the
 * review flow is launched over the preview.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final ActivityPreviewPdf activity;

    public ReviewRequestListener(ActivityPreviewPdf activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // A failed request shows nothing and is not retried. The check must come first, because
        // getResult throws on a failed task.
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
