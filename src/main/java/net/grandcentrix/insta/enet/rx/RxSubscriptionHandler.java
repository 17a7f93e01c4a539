/*
 * Interfaces for handing Rx disposables to a holder, split into view-scoped and longer-lived sets,
 * with Default combining both for implementations that accept either.
 */
package net.grandcentrix.insta.enet.rx;

import io.reactivex.disposables.Disposable;

public interface RxSubscriptionHandler {

    interface Default extends View, Life {
        // combined interface for convenience
    }

    interface View {

        void addViewSubscriptions(Disposable... disposable);
    }

    interface Life {

        void addSubscriptions(Disposable... disposable);
    }
}
