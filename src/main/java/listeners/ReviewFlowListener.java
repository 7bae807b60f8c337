package listeners;

import app.services2.AppServices;

import appcontext.AppContext;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Gets the answer to a review-flow request. When the request succeeded the review flow is launched
 * over the main activity, and the time is stored so the next request waits a day.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;

    public ReviewFlowListener(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(AppContext.getMainActivity(), task.getResult());
            AppServices.getSharedPreferencesHelper().prepare();
        }
    }
}
