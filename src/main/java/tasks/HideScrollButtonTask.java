package tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.prisadex.talvavik.ui.view.scroll.SheetMusicScrollView;

/**
 * Slides the scroll button back out (the reverse of showScrollButton) and hides it when the slide
 * ends. The animator is kept on the view, so showing the button again cancels the slide.
 */
public final class HideScrollButtonTask implements Runnable {
    public final SheetMusicScrollView view;

    public HideScrollButtonTask(SheetMusicScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        View button = view.getScrollButton();
        ObjectAnimator animator = ObjectAnimator.ofFloat(button, "x", button.getX(), (float) view.getScrollIcon().getWidth());
        animator.setDuration(50L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                button.setVisibility(View.INVISIBLE);
            }
        });
        view.setHideAnimator(animator);
        animator.start();
    }
}
