/*
 * Supplies the account's current messages from native code through a single-method abstract class
 * implemented by a handle-owning proxy.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the account's messages
 */
public abstract class MessageManager {

    /**
     * Marked non-null, so having no messages should come back as an empty list; each call goes to
     * native code.
     */
    @NonNull
    public abstract ArrayList<Message> getMessages();

    private static final class CppProxy extends MessageManager {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet guards nativeDestroy so the handle is released at most once, even when
         * finalize follows an explicit destroy.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public ArrayList<Message> getMessages() {
            return native_getMessages(nativeRef);
        }

        @SuppressWarnings("unused") private native void nativeDestroy(long nativeRef);

        private native ArrayList<Message> native_getMessages(long _nativeRef);
    }
}
