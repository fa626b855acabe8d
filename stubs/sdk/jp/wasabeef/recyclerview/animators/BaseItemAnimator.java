package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for recyclerview-animators' base animator for the support library (only the AndroidX
 * 4.x line is served). Added rows slide in sideways from the offset that a subclass gives, over the
 * add duration; removes, moves and changes are applied at once without animation.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    private final ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

    /** Where an added row starts, as a horizontal translation of its view. */
    protected abstract float addStartX(View view);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        holder.itemView.setTranslationX(addStartX(holder.itemView));
        pendingAdds.add(holder);
        return true;
    }

    /**
     * Removes, moves and changes finish at once here, while the library's animators animate
     * removes too (through its animateRemoveImpl hook, beside animateAddImpl for adds) and animate
     * moves and changes.
     */
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (final RecyclerView.ViewHolder holder : pendingAdds) {
            runningAdds.add(holder);
            dispatchAddStarting(holder);
            holder.itemView.animate().translationX(0).setDuration(getAddDuration()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (runningAdds.remove(holder)) {
                        dispatchAddFinished(holder);
                        dispatchFinishedWhenDone();
                    }
                }
            }).start();
        }
        pendingAdds.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationX(0);
        if (pendingAdds.remove(holder) | runningAdds.remove(holder)) {
            dispatchAddFinished(holder);
            dispatchFinishedWhenDone();
        }
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(runningAdds)) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !runningAdds.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
