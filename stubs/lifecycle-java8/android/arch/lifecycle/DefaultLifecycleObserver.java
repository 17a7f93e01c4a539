// Stand-in for android.arch.lifecycle:common-java8 (not served): a lifecycle observer with empty default callbacks.
package android.arch.lifecycle;

import android.support.annotation.NonNull;

/**
 * Extends the library's own FullLifecycleObserver, so Lifecycling dispatches each event to the
 * matching method.
 */
public interface DefaultLifecycleObserver extends FullLifecycleObserver {

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
