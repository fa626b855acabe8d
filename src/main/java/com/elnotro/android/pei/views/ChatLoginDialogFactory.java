/*
 * Builds AvatarPickerPopup instances for Dagger: each get() call pulls a fresh Activity and
 * RegisterChatPresenter from the two providers and passes them to the constructor. It then runs
 * the members injector on the new object before returning it.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.views.presenter.RegisterChatPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLoginDialogFactory implements Factory<AvatarPickerPopup> {
    private final MembersInjector<AvatarPickerPopup> membersInjector;
    private final Provider<Activity> activityProvider;
    private final Provider<RegisterChatPresenter> popupViewProvider;

    public ChatLoginDialogFactory(MembersInjector<AvatarPickerPopup> membersInjector, Provider<Activity> activityProvider, Provider<RegisterChatPresenter> popupViewProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert popupViewProvider != null;
        this.popupViewProvider = popupViewProvider;
    }

    public static Factory<AvatarPickerPopup> create(MembersInjector<AvatarPickerPopup> membersInjector, Provider<Activity> activityProvider, Provider<RegisterChatPresenter> popupViewProvider) {
        return new ChatLoginDialogFactory(membersInjector, activityProvider, popupViewProvider);
    }

    @Override
    public AvatarPickerPopup get() {
        AvatarPickerPopup instance = new AvatarPickerPopup(this.activityProvider.get(), this.popupViewProvider.get());
        // Field injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
