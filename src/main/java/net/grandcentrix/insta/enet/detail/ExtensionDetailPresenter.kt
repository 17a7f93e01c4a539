/*
 * Adds a reset timeout to device detail presenters: startTimeout waits ACTION_TIMEOUT milliseconds
 * on the io scheduler, then calls the view's setNeutral on the main thread. The timer's Disposable
 * lives in one field whose setter cancels any still-running earlier timer, so repeated calls
 * restart the countdown rather than stacking resets.
 */
package net.grandcentrix.insta.enet.detail

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.insta.enet.net.ConnectionEventObserver
import net.grandcentrix.libenet.ConnectionManager
import net.grandcentrix.libenet.FavoriteManager

abstract class ExtensionDetailPresenter<D : EnetDevice<*>, V : ExtensionDetailView>(
        connectionEventObserver: ConnectionEventObserver,
        connectionManager: ConnectionManager,
        dataManager: DataManager,
        favoriteManager: FavoriteManager)
    : DeviceDetailPresenter<D, V>(
        dataManager,
        favoriteManager,
        connectionManager,
        connectionEventObserver) {

    private var mTimer: Disposable? = null
        set(value) {
            // Only a timer that is not yet disposed gets disposed before the new one is stored.
            field?.let {
                if (it.isDisposed) {
                    null
                } else {
                    it
                }
            }?.dispose()
            field = value
        }

    fun startTimeout() {
        // With 4000 ms, a second call at 3 s cancels the first timer, so setNeutral runs once, at
        // 7 s.
        mTimer = Completable
                .timer(ACTION_TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::setNeutral, Throwable::printStackTrace)
    }
}
