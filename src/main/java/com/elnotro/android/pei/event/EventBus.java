/*
 * Routes events to Rx subscribers grouped by tag through a single process-wide instance. Each
 * observe call adds a new PublishSubject to the tag's list and returns it, and dispatch pushes a
 * message to every subject under that tag. unregister removes one subject and drops the tag once
 * its list is empty. post and observeClass both use the fully qualified class name as the tag, so
 * a posted object reaches only observers of its exact runtime class.
 */
package com.elnotro.android.pei.event;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class EventBus {

    private static EventBus instance;

    /**
     * Maps each tag to the subjects observing it; an absent key means the tag has no observers.
     */
    private ConcurrentHashMap<Object, List<Subject>> subscribers = new ConcurrentHashMap<>();

    private EventBus() {
    }

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public <T> Observable<T> observeClass(@NonNull Class<T> clazz) {
        //noinspection unchecked
        return observe(clazz.getName(), clazz);
    }
    
    /**
     * Every call returns a distinct subject, and that same object must be passed to unregister. As
     * a PublishSubject, it delivers only messages dispatched after subscription.
     */
    public <T> Observable<T> observe(@NonNull Object tag, @NonNull Class<T> clazz) {
        List<Subject> subscribersThisTag = subscribers.get(tag);
        if (subscribersThisTag == null) {
            subscribersThisTag = new ArrayList<>();
            subscribers.put(tag, subscribersThisTag);
        }
        PublishSubject<T> subject = PublishSubject.create();
        subscribersThisTag.add(subject);
        return subject;
    }

    public void unregisterClass(@NonNull Class clazz, @NonNull Observable observable) {
        unregister(clazz.getName(), observable);
    }

    /**
     * Posts are not kept for later subscribers, so no sticky event of the class is left to clear.
     */
    public void clearSticky(@NonNull Class clazz) {
    }

    public void clearSubscribers(@NonNull Object tag) {
        // Drops every subject under the tag at once; those subjects stay subscribed but receive
        // nothing further.
        subscribers.remove(tag);
    }

    public void dispatch(@NonNull Object tag, @NonNull Object message) {
        List<Subject> subscribersThisTag = subscribers.get(tag);
        if (subscribersThisTag != null && subscribersThisTag.size() > 0) {
            // Iterates over a copy, so an observer that registers or unregisters inside onNext
            // does not disturb the loop.
            for (Subject subject : new ArrayList<>(subscribersThisTag)) {
                //noinspection unchecked
                subject.onNext(message);
            }
        }
    }

    public void unregister(@NonNull Object tag, @NonNull Observable observable) {
        List<Subject> subscribersThisTag = subscribers.get(tag);
        if (subscribersThisTag != null) {
            // The cast requires an observable returned by observe; any other kind throws
            // ClassCastException.
            subscribersThisTag.remove((Subject) observable);
            if (subscribersThisTag.size() == 0) {
                subscribers.remove(tag);
            }
        }
    }

    public void post(@NonNull Object message) {
        dispatch(message.getClass().getName(), message);
    }
}
