/*
 * Sends an order as a chat message to another user. shareOrder builds a text message and attaches
 * a JSON "track" card under the "msgtype" attribute, holding the title, price, goods, links and
 * order id. It then sends the message through ChatRepository with a subscriber that only handles
 * errors. Any exception while building the card is printed, and the message is not sent.
 */
package com.elnotro.android.pei.seller.usecase;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.usecase.BaseUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class OrderSharePresenter extends BaseUseCase {
    ChatRepository dataManager;
    Context context;
    @Inject public OrderSharePresenter(Context context, ChatRepository dataManager, AppExecutor scheduler, SchedulerProvider threads) {
        super(scheduler, threads);
        this.dataManager = dataManager;
        this.context = context;
    }

    public void shareOrder(NetOrder order, String otherUser) {

        EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.trace), otherUser);

        try {
            JSONObject trackJson = new JSONObject();
            trackJson.put("title", context.getString(R.string.trace));

            // Total in hundredths, split into the whole and the fractional part
            int totalPrice = Math.round(order.getTotalCost() * 100);
            // Example: a total cost of 12.34 rounds to 1234 hundredths, giving 12 whole and 34
            // fractional, each formatted through its own string resource.
            int yuan = totalPrice / 100;
            trackJson.put("price", context.getString(R.string.amount_yuan, yuan) + context.getString(R.string.amount_minutes, totalPrice - yuan * 100));

            StringBuilder descBuilder = new StringBuilder();
            // Each goods map needs a non-null "goodsName" entry, or toString throws and the catch
            // below drops the message.
            for (Map<String, Object> g : order.getGoods()) {
                descBuilder.append(g.get("goodsName").toString()).append(", ");
            }
            // Drops the trailing ", " after the last name. With an empty goods list the start
            // index is negative, so delete throws; the catch below prints it and nothing is sent.
            descBuilder.delete(descBuilder.length() - 2, descBuilder.length());
            trackJson.put("desc", context.getString(R.string.order2, order.getOrderNo()) + "\n" + context.getString(R.string.goods)+ descBuilder.toString());
            trackJson.put("img_url", "http://images.example/upload/system/32880126-c546-495f-9781-5d653ca1dbed.jpg");
            trackJson.put("item_url", String.format(ServerClient.serverUrl + "/seller/order_view.htm?id=%1$d", order.getOrderId()));
            trackJson.put("order_id", order.getOrderId());
            trackJson.put("ext_msg_type", 7);

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("track", trackJson);
            message.setAttribute("msgtype", jsonObj);
            execute(dataManager.sendChatMessage(message), new ErrorHandlingSubscriber<EMMessage>());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
