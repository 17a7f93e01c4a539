package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A SceneAction predefines the desired action for a single automation object.
 */
public abstract class SceneAction
{
    // Get the unique ID of this SceneAction
    @NonNull
    public abstract String getUid();

    // Mark this SceneAction for removal
    public abstract void markForRemoval();

    // Get the SceneAction target
    @Nullable
    public abstract AutomationObject getTarget();

    /**
     * Create a new SceneAction from an AutomationObject instance.
     * @param object The AutomationObject instance the SceneAction targets.
     * @return SceneAction object if creating succeeded
     */
    @Nullable
    public static native SceneAction create(@Nullable AutomationObject object);

    /**
     * Proxy for a native scene action. Every method passes nativeRef, so the uid, target and
     * removal mark all live on the native side.
     */
    private static final class CppProxy extends SceneAction
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Private, so only native code, for example the static create, makes proxies. A zero
            // handle is rejected immediately.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet ensures nativeDestroy runs at most once, whichever of destroy or finalize
            // comes first.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Backstop release for proxies never destroyed explicitly. It runs only when the garbage
         * collector finalizes the object.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        /**
         * The target may be null, so callers must check it before use.
         */
        @Override
        public AutomationObject getTarget()
        {
            return native_getTarget(this.nativeRef);
        }
        private native AutomationObject native_getTarget(long _nativeRef);

        public String getUid()
        {
            return native_getUid(this.nativeRef);
        }
        private native String native_getUid(long _nativeRef);

        /**
         * Only forwards the mark to the native object. This proxy stays usable on the Java side
         * afterwards.
         */
        public void markForRemoval()
        {
            native_markForRemoval(this.nativeRef);
        }
        private native void native_markForRemoval(long _nativeRef);
    }
}
