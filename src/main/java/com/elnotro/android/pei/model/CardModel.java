/*
 * Serializable holder for a card that carries either a chat user or only a border flag, depending
 * on which constructor is used.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class CardModel implements Serializable {

	public boolean isBorder = false;

    private static final long serialVersionUID = 8894598851616538102L;

    private NetChatUser netChatUser;
	
	
	public CardModel(NetChatUser chatUser){
		this.netChatUser = chatUser;
	}
	
	/**
	 * This is a border-only card, so the chat user stays null and callers must check it before
	 * use.
	 */
	public CardModel(boolean isBorder){
		this.isBorder = isBorder;
	}


    public NetChatUser getNetChatUser() {
        return netChatUser;
    }

    public boolean isBorder() {
        return isBorder;
    }

    public void setBorder(boolean border) {
        isBorder = border;
    }

    public void setNetChatUser(NetChatUser netChatUser) {
        this.netChatUser = netChatUser;
    }
}
