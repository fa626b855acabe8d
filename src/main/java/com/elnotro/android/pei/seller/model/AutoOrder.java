/*
 * Order variant whose goods are typed as AutoGoods, on top of whatever BaseOrder holds; it
 * serializes under a fixed serialVersionUID.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;
import java.util.List;

public class AutoOrder extends BaseOrder implements Serializable {
    private static final long serialVersionUID = 3642685531041205889L;
    private List<AutoGoods> goods;

    public List<AutoGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<AutoGoods> goods) {
        this.goods = goods;
    }

}
