/*
 * Tracks nested picker progress as a stack of stage counters, and reports progress as the stack
 * depth minus one. pushStage adds a fresh counter on top. popStage first lowers the top counter
 * one step at a time and removes the stage only once its value is zero. increment and decrement
 * act on the top stage only. A maximum is stored separately so callers can read it back.
 */
package net.grandcentrix.insta.enet.actionpicker;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProgressMonitor {

    private final Deque<StageProgress> mStageStack = new ArrayDeque<>();

    private int mMaxProgress;

    /**
     * Seeds a base stage so the stack is never empty; popStage only removes stages while more than
     * one exists, so getProgress never drops below zero.
     */
    ProgressMonitor() {
        mStageStack.push(new StageProgress());
    }

    public int decrement() {
        return mStageStack.element().decrement();
    }

    public int getProgress() {
        return mStageStack.size() - 1;
    }

    public int increment() {
        return mStageStack.element().increment();
    }

    int popStage() {
        if (mStageStack.size() > 1) {
            final StageProgress stage = mStageStack.element();

            if (stage.value() > 0) {
                stage.decrement();
            } else {
                mStageStack.removeFirst();
            }
        }

        return getProgress();
    }

    int pushStage() {
        final StageProgress progressStageCountUp = new StageProgress();
        mStageStack.addFirst(progressStageCountUp);

        return getProgress();
    }

    StageProgress currentStage() {
        return mStageStack.element();
    }

    void setMaxProgress(int max) {
        mMaxProgress = max;
    }

    int getMaxProgress() {
        return mMaxProgress;
    }

    public class StageProgress {

        private int mInternalProgress;

        public StageProgress() {
            mInternalProgress = 0;
        }

        int decrement() {
            if (mInternalProgress <= 0) {
                throw new IllegalStateException(
                        "Internal progress can' be decreased when it's already 0.");
            }
            return --mInternalProgress;
        }

        int increment() {
            return ++mInternalProgress;
        }

        int value() {
            return mInternalProgress;
        }
    }
}
