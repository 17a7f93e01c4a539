/*
 * Passes on values only when they came from the user. Each update is held in a BehaviorSubject, so
 * a new subscriber also gets the latest update if it was user-made.
 */
package net.grandcentrix.insta.enet.widget.helper

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserChangeNotifier<T> {

    private val subject = BehaviorSubject.create<UserValue<T>>()

    /**
     * Deduplication compares whole UserValue pairs before filtering, so
     * (A,user),(A,program),(A,user) emits A twice.
     */
    val observable : Observable<T>
        get() = subject.distinctUntilChanged()
                .filter { it.fromUser }
                .map { it.value }
                .hide()

    fun update(value: T, fromUser: Boolean) {
        subject.onNext(UserValue(value, fromUser))
    }
}
