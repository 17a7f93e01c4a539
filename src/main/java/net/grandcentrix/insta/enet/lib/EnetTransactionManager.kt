/*
 * Tracks a shared third-party lock, taken through lockTado and freed through unlockTado, and
 * publishes its state to observers. Callers pair acquireTadoLock with releaseTadoLock. An atomic
 * counter lets nested holders share one real lock, so only acquires at zero and releases at one or
 * below reach the system manager. Each non-null active connection change ends all library
 * transactions and, if the lock was held, requests it again via INTERRUPTED.
 */
package net.grandcentrix.insta.enet.lib

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager
import net.grandcentrix.insta.enet.util.ObjectsCompat
import net.grandcentrix.libenet.LibEnet

@Singleton
class EnetTransactionManager @Inject
constructor(enetConnectionManager: EnetConnectionManager,
            private val mLibEnet: LibEnet,
            private val mEnetThirdPartySystemManager: EnetThirdPartySystemManager) {
    // Replays the latest state to new subscribers, and is serialized so emissions from io threads
    // do not overlap.
    private val mTadoLockSubject: Subject<TransactionLock> = BehaviorSubject.createDefault(TransactionLock.UNAQUIRED).toSerialized()
    // Counts holders sharing the acquired lock, where zero means none.
    private var mTadoLockCounter = AtomicInteger(0)
    private var mTadoLockValue = TransactionLock.UNAQUIRED
    private val mConnectionSubscription: Disposable

    init {
        val connectionObservable = enetConnectionManager.activeConnectionChangeObservable
                .observeOn(Schedulers.io())
                .filter(ObjectsCompat::nonNull)
        mConnectionSubscription = connectionObservable.subscribe({ onNewConnection() }, { it.printStackTrace() })
    }

    @Synchronized
    private fun setTadoLockValue(value: TransactionLock) {
        mTadoLockValue = value
        mTadoLockSubject.onNext(value)
    }

    private fun onNewConnection() {
        // Any state other than UNAQUIRED, OCCUPIED included, drops the counter by one and becomes
        // INTERRUPTED before transactions end.
        if (mTadoLockValue != TransactionLock.UNAQUIRED) {
            mTadoLockCounter.decrementAndGet()
            setTadoLockValue(TransactionLock.INTERRUPTED)
        }
        mLibEnet.endAllTransactions()
        if (mTadoLockValue == TransactionLock.INTERRUPTED) {
            val lock: TransactionLock
            // A failed lockTado leaves the state OCCUPIED without counting a holder.
            if (mEnetThirdPartySystemManager.lockTado()) {
                mTadoLockCounter.incrementAndGet()
                lock = TransactionLock.ACQUIRED
            } else {
                lock = TransactionLock.OCCUPIED
            }
            setTadoLockValue(lock)
        }
    }

    fun acquireTadoLock(): Observable<TransactionLock> {
        // Example: at count 0 an asynchronous lockTado runs, while at count 2 the count just
        // becomes 3 because the lock is already held.
        if (mTadoLockCounter.get() <= 0) {
            Single.fromCallable { mEnetThirdPartySystemManager.lockTado() }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ b ->
                        val lock: TransactionLock
                        if (b) {
                            mTadoLockCounter.incrementAndGet()
                            lock = TransactionLock.ACQUIRED
                        } else {
                            lock = TransactionLock.OCCUPIED
                        }
                        setTadoLockValue(lock)
                    }, { it.printStackTrace() })
        } else {
            mTadoLockCounter.incrementAndGet()
        }
        // New subscribers first get the current state, possibly stale until the async result
        // arrives, and repeats are dropped.
        return mTadoLockSubject.distinctUntilChanged()
    }

    fun releaseTadoLock() {
        // At count 1 or below the real lock is freed, and on success the count resets to 0 and the
        // state to UNAQUIRED. Above 1, only one holder leaves.
        if (mTadoLockCounter.get() <= 1) {
            Completable.fromAction { mEnetThirdPartySystemManager.unlockTado() }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        mTadoLockCounter.set(0)
                        setTadoLockValue(TransactionLock.UNAQUIRED)
                    }, { it.printStackTrace() })
        } else {
            mTadoLockCounter.decrementAndGet()
        }
    }
}
