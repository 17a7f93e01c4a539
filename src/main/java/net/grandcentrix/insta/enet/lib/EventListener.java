/*
 * Fans out events pushed by the libenet client into one RxJava stream per EventType. The
 * constructor creates a subject for every type up front, pushEvent routes each event to the
 * subject of its type, and observeEvents merges the subjects for the requested types into a single
 * Observable.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.libenet.Event;
import net.grandcentrix.libenet.EventListenerClient;
import net.grandcentrix.libenet.EventType;

import timber.log.Timber;

@Singleton
public class EventListener extends EventListenerClient {

    /**
     * Filled for every EventType in the constructor, so lookups by type never return null.
     */
    @NonNull
    private final EnumMap<EventType, PublishSubject<Event>> mEventSubjects = new
            EnumMap<>(EventType
            .class);

    @Inject
    public EventListener() {
        for (EventType type : EventType.values()) {
            mEventSubjects.put(type, PublishSubject.<Event>create());
        }
    }

    public Observable<Event> observeEvents(EventType... types) {
        final List<Observable<Event>> observables = new LinkedList<>();
        for (EventType type : types) {
            observables.add(mEventSubjects.get(type).hide());
        }
        return Observable.merge(observables);
    }

    @Override
    public void pushEvent(@NonNull final Event event) {
        Timber.d("pushEvent() called with: %s", event);
        mEventSubjects.get(event.getType()).onNext(event);
    }
}
