/*
 * Shared, stateless OnSubscribe that clears the image disk cache when the Observable from
 * CacheRepository.clearCache is subscribed.
 */
package com.elnotro.android.pei.data;

import rx.Observable;
import rx.Subscriber;

final class ClearDiskCacheOnSubscribe implements Observable.OnSubscribe {
  private static final ClearDiskCacheOnSubscribe INSTANCE = new ClearDiskCacheOnSubscribe();

  private ClearDiskCacheOnSubscribe() {
  }

  @Override
  public void call(Object p0) {
    // The work runs on the subscribing thread unless the caller applies subscribeOn.
    CacheRepository.clearDiskCacheAsync((Subscriber) p0);
  }

  public static Observable.OnSubscribe getInstance() {
    return INSTANCE;
  }
}
