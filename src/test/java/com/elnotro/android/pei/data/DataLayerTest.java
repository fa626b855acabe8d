package com.elnotro.android.pei.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.model.OrderCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** The data layer's rules, through the repositories of the app's own graph against the stand-in. */
public class DataLayerTest extends AppTest {

    /**
     * The component comes from the current test's Robolectric application, so these are the same
     * repository instances the app's screens would use.
     */
    private static ApplicationComponent graph() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** A seller logged in through the user repository; returns its id. */
    private static long loggedIn(String phone) {
        long id = server.seedSeller(phone, "123456");
        // last() blocks until the login observable completes, so the session is stored before the
        // caller's next request goes out.
        graph().userCommonRepository().loginWithPassword(phone, "123456").toBlocking().last();
        return id;
    }

    @Test
    public void codeZeroDeliversTheResultAndAnyOtherCodeFailsWithItAndTheServersMessage() {
        String phone = newPhone();
        long seller = loggedIn(phone);
        server.seedBuyer("b" + phone, "张三");
        long mine = server.seedOrder(seller, "b" + phone, 0, 1, 10, "机油");
        String other = newPhone();
        // This order has the same buyer but belongs to a second seller, so the logged-in seller
        // must not receive it.
        long theirs = server.seedOrder(server.seedSeller(other, "123456"), "b" + phone, 0, 1, 10, "机油");

        assertEquals(mine, graph().orderRepository().getOrder(mine).toBlocking().single().getOrderId());
        try {
            graph().orderRepository().getOrder(theirs).toBlocking().single();
            fail("another seller's order was delivered");
        } catch (ServerException e) {
            // A nonzero server code reaches the caller as the ServerException's code, with the
            // server's message unchanged.
            assertEquals(1001003, e.getCode());
            assertEquals("订单不存在", e.getMessage());
        }
    }

    @Test
    public void loginStoresTheServersTokenAndLaterCallsSendIt() {
        String phone = newPhone();
        long seller = loggedIn(phone);
        String token = graph().userCommonRepository().getCurrentUser().getToken();
        assertEquals(server.user(phone).get("token"), token);

        server.seedBuyer("b" + phone, "张三");
        server.seedOrder(seller, "b" + phone, 0, 1, 10, "机油");
        server.seedOrder(seller, "b" + phone, 0, 2, 10, "刹车片");
        OrderCount count = graph().orderRepository().getOrderCount().toBlocking().single();
        // Two seeded orders give a total of 2, which shows the count came back for the seller
        // whose token the login stored.
        assertEquals(2, count.getTotalCount());
        assertEquals(1, count.getUnpaiedCount());
    }

    @Test
    public void theBusDeliversToSubscribersOfTheEventsOwnClassUntilTheyUnregister() {
        EventBus bus = EventBus.getInstance();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> general = new ArrayList<>();
        // The first subscription is kept so that exactly this one can be unregistered later, while
        // the second String subscriber stays on.
        Observable<String> one = bus.observeClass(String.class);
        one.subscribe(first::add);
        bus.observeClass(String.class).subscribe(second::add);
        // A subscriber for Object.class gets neither the String nor the Integer post, because
        // delivery matches the event's own class and not its supertypes.
        bus.observeClass(Object.class).subscribe(general::add);

        bus.post("a");
        // No String subscriber receives an Integer post, so this one changes none of the lists.
        bus.post(1);
        // From here on only the second String subscriber receives "b".
        bus.unregisterClass(String.class, one);
        bus.post("b");
        assertEquals(Arrays.asList("a"), first);
        assertEquals(Arrays.asList("a", "b"), second);
        assertTrue(general.isEmpty());
    }
}
