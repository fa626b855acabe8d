/*
 * Keeps the chat conversation list for a ConversationView in step with the chat library.
 * attachView stores the view, subscribes to ChatEventFlag events on the app bus and hands the
 * shared list to the view. resume registers for new-message and connection events, refills the
 * list and loads contact data; pause unregisters both, and destroy ends the bus and repository
 * subscriptions. Every refill clears and refills the same list object, and new-message callbacks
 * are moved onto the main thread before they touch it.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.payload.ChatEventFlag;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.ConversationView;
import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.ContactUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("unchecked")
@PerActivity
public class ConversationPresenter implements EMEventListener ,Presenter{

    /**
     * Set by attachView; every refresh path calls hideSpinner on it, so attachView must run before
     * resume or any event.
     */
    ConversationView view;

    /**
     * One list object for the presenter's lifetime; it is refilled in place and never reassigned,
     * so the reference given to showConversations stays current.
     */
    protected List<EMConversation> conversations = new ArrayList<EMConversation>();

    private ContactUseCase repository;
    private ChatRepository userRepository;
    private Observable<ChatEventFlag> eventObservable;

    /**
     * One listener instance per presenter, so the object added in resume is the same one removed
     * in pause.
     */
    protected EMConnectionListener connectionListener = new ConversationConnectionListener(this);

    @Inject
    public ConversationPresenter(ContactUseCase contactUseCase , ChatRepository userRepository){
        this.repository=contactUseCase;
        this.userRepository = userRepository;
    }

    void onRefreshEvent(ChatEventFlag fl){
        refreshView();
    }

    /**
     * Orders by the last message's time, descending: with a at 100 and b at 200, Long.compare(200,
     * 100) is positive, so b sorts before a.
     */
    static int compareByLastMessage(EMConversation a, EMConversation b) {
        // newest conversation first
        return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
    }

    /**
     * Clears first and then adds the freshly loaded result, so the list never holds both old and
     * new entries; when not logged in it ends up empty.
     */
    final void refreshView(){
        conversations.clear();
        List<EMConversation> result = loadConversations();
        conversations.addAll(result);
        this.view.hideSpinner();
    }

    /**
     * True only for a conversation with at least one message whose user name is not "info_center";
     * an empty conversation is rejected before the name is checked.
     */
    static Boolean isVisibleConversation(EMConversation conversation){
        return (conversation.getAllMessages().size() != 0 &&
                !"info_center".equals(conversation.getUserName()));
    }

    /**
     * Sends the user names of the current list to two lookups: a contact load whose results only
     * hide the spinner, and a status fetch reported to the view through ConversationLoadCallback.
     */
    private void fetchUserInfos(){
        ArrayList<String> userList = new ArrayList<>();
            for (EMConversation emConversation : conversations) {
                userList.add(emConversation.getUserName());
            }

            // onNext casts the emitted value to a List of EaseUser; another item type would throw
            // ClassCastException.
            repository.loadContacts(userList,new ErrorHandlingSubscriber()
            {
                public void onUsersLoaded(List<EaseUser> users)
                {
                    ConversationPresenter.this.view.hideSpinner();
                }

                @Override
                public void onNext(Object o)
                {
                    onUsersLoaded((List<EaseUser>) o);
                }
            });

            userRepository.fetchStatus(userList, ConversationLoadCallback.create(this.view));
    }


    /**
     * Observable.from over the in-memory map values emits synchronously, and toList always emits
     * exactly one list, even an empty one, so single() returns right away. The sort runs on that
     * list before it is returned.
     */
    protected List<EMConversation> loadConversations(){

        List<EMConversation> orderedConversation;
        if(ChatHelper.getInstance().isLoggedIn()){
            orderedConversation = Observable.from(EMChatManager.getInstance().getAllConversations().values()).filter(ConversationMapper.get()).toList().toBlocking().single();
            Collections.sort(orderedConversation, ConversationComparator.get());
        }else{
            orderedConversation = new ArrayList<EMConversation>();
        }

        return orderedConversation;
    }


    /**
     * Deletes the conversation in the chat manager by user name and also removes it from the local
     * list, so the list matches without a full reload.
     */
    public void deleteConversation2(EMConversation conversation){

        EMChatManager.getInstance().deleteConversation(conversation.getUserName());
        conversations.remove(conversation);
        this.view.hideSpinner();
    }

    @Override
    public void destroy() {
        repository.unsubscribe();
        EventBus.getInstance().unregisterClass(ChatEventFlag.class,eventObservable);
    }

    @Override
    public void pause() {
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        EMChatManager.getInstance().unregisterEventListener(this);
        // Uses the same string resource as onPageStart in resume, so the start and end analytics
        // calls name the same page.
        MobclickAgent.onPageEnd(BaseApplication.getInstance().getString(R.string.ordered_fragment));
    }

    /**
     * Registers only for new-message events. refreshView must come before fetchUserInfos, because
     * fetchUserInfos builds its name list from the conversations the refresh has just loaded.
     */
    @Override
    public void resume() {

        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage});
        EMChatManager.getInstance().addConnectionListener(connectionListener);

        refreshView();

        fetchUserInfos();
        MobclickAgent.onPageStart(BaseApplication.getInstance().getString(R.string.ordered_fragment));
    }

    /**
     * Subscribes to the bus before the list is handed over; the eventObservable kept here is the
     * one destroy unregisters.
     */
    public void attachView(ConversationView view) {
        this.view = view;
        eventObservable  = EventBus.getInstance().observeClass(ChatEventFlag.class);
        eventObservable.subscribe(SellerEventAction.create(this));
        view.showConversations(this.conversations);
    }

    /**
     * Casts the event data to EMMessage. That is the only cast registered in resume, which
     * subscribes to new-message events alone.
     */
    @Override
    public void onEvent(EMNotifierEvent event) {
        EMMessage chat = (EMMessage)event.getData();
        String contactId = chat.getFrom();

        // The chat library calls from its own thread; the shared list is refilled on the main one.
        AndroidSchedulers.mainThread().createWorker().schedule(this::refreshView);

        // Looks up cached contact info for the sender and loads only that one contact when none is
        // cached; the refresh scheduled above runs independently of this load.
        EaseUser easeUser = EaseUserUtils.getUserInfo(contactId);
        if(easeUser == null){
            ArrayList<String> userList = new ArrayList<>();
            userList.add(contactId);
            repository.loadContacts(userList, new ErrorHandlingSubscriber() {
                public void onUsersLoaded(List<EaseUser> users) {
                    ConversationPresenter.this.view.hideSpinner();
                }

                @Override
                public void onNext(Object o) {
                    onUsersLoaded((List<EaseUser>) o);
                }

            });

        }
    }

}
