/*
 * Loader hands out a Holder per activity, bound to the window's content view. Each show call
 * removes the Holder's previous overlay, then adds a white, clickable, full-size overlay with a
 * progress bar or a message centred on it; showContent removes it again. The error message runs
 * the retry task, if one is set, when tapped.
 */
package loading;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a loading, error or empty state over an activity's content, and the content again.
 */
public class Loader {
    private static final Loader INSTANCE = new Loader();

    public static Loader getInstance() {
        return INSTANCE;
    }

    public Holder wrap(Activity activity) {
        return new Holder(activity.findViewById(android.R.id.content));
    }

    public static class Holder {
        private final ViewGroup container;
        /**
         * The overlay currently shown, or null; a Holder keeps at most one.
         */
        private View status;
        private Runnable retryTask;

        Holder(ViewGroup container) {
            this.container = container;
        }

        public Holder setRetryTask(Runnable retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        public void showLoading() {
            ProgressBar progressBar = new ProgressBar(container.getContext());
            show(progressBar);
        }

        public void showError() {
            // Each showError builds new views. The listener reads retryTask only when tapped, so
            // setting the task later still takes effect.
            TextView text = text("加载失败，点击重试");
            text.setOnClickListener(v -> {
                if (retryTask != null) {
                    retryTask.run();
                }
            });
            show(text);
        }

        public void showEmpty() {
            show(text("暂无数据"));
        }

        public void showContent() {
            if (status != null) {
                container.removeView(status);
                status = null;
            }
        }

        private TextView text(String message) {
            TextView text = new TextView(container.getContext());
            text.setText(message);
            text.setTextColor(Color.parseColor("#666666"));
            return text;
        }

        private void show(View view) {
            // Removing the previous overlay first keeps a single overlay, so showLoading then
            // showError leaves only the error.
            showContent();
            FrameLayout overlay = new FrameLayout(container.getContext());
            overlay.setBackgroundColor(Color.WHITE);
            // Clickable, so taps land on the overlay instead of the content beneath.
            overlay.setClickable(true);
            overlay.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            status = overlay;
        }
    }
}
