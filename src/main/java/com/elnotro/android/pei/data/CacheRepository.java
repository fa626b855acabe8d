/*
 * Offers RxJava observables for clearing the image loader's disk cache and for running a batch of
 * image uploads one after another, each emitting ProgressModel items.
 */
package com.elnotro.android.pei.data;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.upload.ImageUploader;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class CacheRepository {

    private ImageUploader imageStore;

    private UserStorage appSession;

    @Inject
    public CacheRepository(ImageUploader imageStore, UserStorage appSession) {
        this.imageStore = imageStore;
        this.appSession = appSession;
    }

    /**
     * Clears the cache on whatever thread subscribes, then emits a single null and completes; it
     * is reached through ClearDiskCacheOnSubscribe.
     */
    static void clearDiskCacheAsync(Subscriber<? super Void> subscriber) {
        ImageLoader.getInstance().clearDiskCache();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public Observable<Void> clearCache() {
        return Observable.create(ClearDiskCacheOnSubscribe.getInstance());
    }

    public Observable<ProgressModel> downloadImages(List<String> url, boolean shouldWatermark) {
        Observable<ProgressModel> observable = Observable.empty();

        // Keys are one-based, so a list of three URLs passes "1", "2" and "3" to the uploader.
        int index = 1;
        for (String s: url) {
            // concatWith subscribes each upload only after the previous one completes, so uploads
            // never overlap; an empty list leaves the empty Observable, which completes at once.
            observable = observable.concatWith(imageStore.upload(String.valueOf(index), s, shouldWatermark));
            index += 1;
        }

        return observable.onBackpressureBuffer();
    }
}
