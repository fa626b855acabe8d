/*
 * Persists the logged-in user, the chat profile, assignment info and the push token in two private
 * SharedPreferences files, turning objects into JSON with Gson. The user is kept in memory in
 * cachedUser once loaded, and isLoggedIn is true whenever that cache can be filled from memory or
 * from the stored JSON. Chat profiles are stored under the current user's id, so saveChatUser,
 * getChatUser and removeChatUser all depend on a user having been saved first.
 */
package com.elnotro.android.pei.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserStorage
{
    @Inject
    public UserStorage(Context context) {
        userPrefs = context.getSharedPreferences(KEY_PREFS_USER,  Context.MODE_PRIVATE);
        chatUserPrefs = context.getSharedPreferences(KEY_PREFS_CHAT_USER, Context.MODE_PRIVATE);
    }

    public void saveUser(User user){
        // A null user is ignored, so this cannot log anyone out; clearUser does that.
        if(user !=null){
            SharedPreferences.Editor edit = userPrefs.edit();
            edit.putString(KEY_USERS, new Gson().toJson(user));
            edit.apply();

            cachedUser = user;
        }
    }

    public void removeChatUser()
    {
        if (isLoggedIn()) {
            SharedPreferences.Editor editor = chatUserPrefs.edit();
            // Only the current user id's entry is removed; chat profiles saved under other ids
            // stay in the file.
            editor.remove(String.valueOf(getUser().getUserId()));
            editor.apply();
        }
    }

    public void saveChatUser(NetChatUser netChatUser)
    {
        if (netChatUser != null && isLoggedIn()) {
            SharedPreferences.Editor editor = chatUserPrefs.edit();
            editor.putString(String.valueOf(getUser().getUserId()),
                    new Gson().toJson(netChatUser));
            editor.apply();
        }
    }

    public void saveAssignInfo(AssignInfo assignInfo)
    {
        SharedPreferences.Editor edit = userPrefs.edit();
        // Passing null removes the stored assign info instead of writing a JSON null.
        if (assignInfo != null) {
            edit.putString(KEY_ASSIGN_INFO, new Gson().toJson(assignInfo));
        } else {
            edit.remove(KEY_ASSIGN_INFO);
        }
        edit.apply();
    }

    public void savePushToken(String token)
    {
        SharedPreferences.Editor edit = userPrefs.edit();
        edit.putString(KEY_PUSH_TOKEN, token);
        edit.apply();
    }


    public User getUser() {
        // The JSON is parsed once and then served from cachedUser until saveUser or clearUser
        // replaces it; with no stored JSON the cache stays null and null is returned.
        if (cachedUser == null) {
            String json = userPrefs.getString(KEY_USERS, null);
            if (json != null) {
                cachedUser = new Gson().fromJson(json, User.class);
            }
        }

        // Callers get the result of clone() instead of the cached object itself.
        return cachedUser == null ? null : cachedUser.clone();
    }

    public NetChatUser getChatUser()
    {
        if (isLoggedIn()) {
            String json = chatUserPrefs.getString(String.valueOf(getUser().getUserId()), null);
            if (json != null) {
                return new Gson().fromJson(json, NetChatUser.class);
            }
        }
        return null;
    }

    public String getPushToken()
    {
        return userPrefs.getString(KEY_PUSH_TOKEN, null);
    }

    public AssignInfo getAssignInfo()
    {
        String json = userPrefs.getString(KEY_ASSIGN_INFO, null);
        AssignInfo assignInfo = null;
        if (json != null) {
            assignInfo = new Gson().fromJson(json, AssignInfo.class);
        }
        return assignInfo;
    }

    public boolean isLoggedIn(){
        // Calling getUser loads the cache from preferences, so login state survives a process
        // restart.
        if(cachedUser == null) {
            getUser();
        }
        return cachedUser != null;
    }

    /**
     * The push token and chat-user entries are left in place.
     */
    public void clearUser(){
        SharedPreferences.Editor edit = userPrefs.edit();
        edit.remove(KEY_USERS);
        edit.remove(KEY_ASSIGN_INFO);
        edit.apply();

        cachedUser = null;
    }

    private User cachedUser;

    private SharedPreferences userPrefs;
    private SharedPreferences chatUserPrefs;
    private static final String KEY_PREFS_USER = "user_info";
    private static final String KEY_USERS = "key_user";
    private static final String KEY_ASSIGN_INFO = "key_assign_info";
    private static final String KEY_PREFS_CHAT_USER = "chat_user_info";
    private static final String KEY_PUSH_TOKEN = "key_push_token";
}
