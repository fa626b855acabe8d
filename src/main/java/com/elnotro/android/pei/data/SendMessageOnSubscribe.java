/*
 * Binds a ChatRepository and one EMMessage so that each subscription to the Observable from
 * sendChatMessage calls doSendMessage with that message.
 */
package com.elnotro.android.pei.data;

import com.easemob.chat.EMMessage;

import rx.Observable;
import rx.Subscriber;

final class SendMessageOnSubscribe implements Observable.OnSubscribe {
  private final ChatRepository owner;

  private final EMMessage message;

  private SendMessageOnSubscribe(ChatRepository owner, EMMessage message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void call(Object p0) {
    // Subscribing twice sends the same message twice.
    owner.doSendMessage(message, (Subscriber) p0);
  }

  public static Observable.OnSubscribe create(ChatRepository owner, EMMessage message) {
    return new SendMessageOnSubscribe(owner, message);
  }
}
